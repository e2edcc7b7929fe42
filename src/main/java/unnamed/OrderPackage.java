package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The parcel size chosen for a booking.
 */
public class OrderPackage {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
