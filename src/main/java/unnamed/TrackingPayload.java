package unnamed;

import com.google.gson.annotations.SerializedName;

/** The JSON body of one tracking event: the device's tracking meta, the user and the event's data. */
public class TrackingPayload {
    public String extra;
    @SerializedName("finger_print")
    public String fingerPrint;
    public String locale;
    public String platform;
    @SerializedName("network_status")
    public int networkStatus;
    public String os;
    @SerializedName("os_version")
    public String osVersion;
    public String brand;
    public String model;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("data_source_value")
    public int dataSourceValue;
    @SerializedName("data_source")
    public TrackingDataSource dataSource;
    @SerializedName("user_id")
    public Long userId;
    @SerializedName("rn_version")
    public String rnVersion;
}
