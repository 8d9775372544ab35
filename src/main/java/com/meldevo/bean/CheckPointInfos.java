/*
 * Serializable wrapper for an array of CheckPoint entries plus string fields; it serializes whole
 * because CheckPoint is Serializable too.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class CheckPointInfos implements Serializable{
    public CheckPoint [] dalive_list;
    public String area_code;
    public String attribute_task_id;
    public String comments_get_dabi;
    public String index_id;
    public String index_key;
    public String index_name;
    public String utp_is_get;
    public String status;
}
