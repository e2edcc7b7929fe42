package com.dalveren.shopeetracker.bimodel;

/**
 * The cookies sent with each batch of events.
 */
public class TrackingCookie {
    public String SPC_U = "";
    public String SPC_F = "";
}
