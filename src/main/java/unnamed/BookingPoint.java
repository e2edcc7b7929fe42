package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A place of an express booking: where the parcel is picked up, sent from or taken to.
 */
public class BookingPoint {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("address")
    private String address;

    @SerializedName("display_address")
    private String displayAddress;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }
}
