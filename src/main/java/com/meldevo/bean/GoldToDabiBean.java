/*
 * Result of a gold-to-dabi exchange: status, dabi gained and gold spent.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class GoldToDabiBean  implements Serializable {
    public String status;
    public String get_dabi;//得到大比
    public String spend_gold_coins;//花费的金币
    
}
