package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Where an active express order can be followed.
 */
public class TrackingInfo {
    @SerializedName("tracking_code")
    private String trackingCode;

    @SerializedName("tracking_url")
    private String trackingUrl;

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }
}
