/*
 * Holds comment, nice, their x-suffixed counterparts, user id and status. Each one is a String
 * that is both public and reachable through a plain getter and setter pair, so the two access
 * paths share the same value.
 */
package com.meldevo.a.task.vendors.bean;

public class TipBean {
    public String comment;
    public String user_id;
    public String nice;
    public String nicex;
    public String commentx;
    /**
     * A String here, unlike the int status in the mall and game beans, so compare it as text.
     */
    public String status;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNice() {
        return nice;
    }

    public void setNice(String nice) {
        this.nice = nice;
    }

    public String getNicex() {
        return nicex;
    }

    public void setNicex(String nicex) {
        this.nicex = nicex;
    }

    public String getCommentx() {
        return commentx;
    }

    public void setCommentx(String commentx) {
        this.commentx = commentx;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
