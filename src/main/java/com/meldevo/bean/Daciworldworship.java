package com.meldevo.bean;

import java.io.Serializable;

/**
 * Daciworldworship bean
 */
public class Daciworldworship implements Serializable {
    /**
     * status : 0
     */
    public String status;
}
