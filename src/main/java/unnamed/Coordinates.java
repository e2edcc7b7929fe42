/*
 * Holds a latitude and longitude pair filled from JSON by Gson, readable only through its two
 * accessors.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
public class Coordinates {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }
}
