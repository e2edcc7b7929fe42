package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Where a booking's driver is and which way the bike faces, in degrees.
 */
public class DriverLocation {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("angle")
    private double angle;

    public DriverLocation(double lat, double lng, double angle) {
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getAngle() {
        return angle;
    }
}
