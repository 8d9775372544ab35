/*
 * Wraps a status and the list of ghost award history rows.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class GhostAwardRecord implements Serializable {
    public String status;

    public List<GhostAwardRecordItem> ghost_award_list;
}
