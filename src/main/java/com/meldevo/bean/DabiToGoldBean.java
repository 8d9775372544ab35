/*
 * Holds three strings, a status and two amounts, as text that can be written with Java
 * serialization.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class DabiToGoldBean implements Serializable {

    /**
     * status : 0
     * get_gold_coins : 0
     * spend_dabi : 0
     */

    public String status;
    public String get_gold_coins;
    public String spend_dabi;
}
