package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A position as the address and referral requests send it.
 */
public class LatLng2 {
    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
