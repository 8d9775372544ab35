/*
 * Serializable holder for a single status string and nothing else.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class StatusResponseBean implements Serializable {
    public String status;
}
