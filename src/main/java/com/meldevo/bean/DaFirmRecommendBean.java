/*
 * Serializable response holding only a status string.
 */
package com.meldevo.bean;

import java.io.Serializable;

/*
{
"status":"over_up_daily_limit_failed",  #失败显示大师awards返回，成功不显示
}
*/
public class DaFirmRecommendBean implements Serializable {
    public String status;
}
