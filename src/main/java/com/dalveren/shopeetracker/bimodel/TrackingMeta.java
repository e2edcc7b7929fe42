package com.dalveren.shopeetracker.bimodel;

/**
 * Device and app facts sent with each batch of events.
 */
public class TrackingMeta {
    public String app_version = "";
    public String locale = "";
    public String finger_print = "";
    public String brand = "";
    public String model = "";
    public String os = "";
    public String os_version = "";
    public String platform = "android";
    public int appId;
    public TrackingCookie cookies = new TrackingCookie();
}
