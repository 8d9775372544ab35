/*
 * Holds a goods list response: a status and warelist of GoodBean items, exposed both as public
 * fields and through plain getters and setters.
 */
package com.meldevo.bean;

import java.util.List;

public class GoodDataBean {
    public String status;
    public List<GoodBean> warelist;//商品详情
    
    
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public List<GoodBean> getWarelist() {
        return warelist;
    }
    public void setWarelist(List<GoodBean> warelist) {
        this.warelist = warelist;
    }
    
}
