/*
 * Gson-mapped location holding a key and a latlng string. Latitude and longitude are transient, so
 * Gson skips them, and the string is built only once, in the constructor.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
public class GeoLocation {
    @SerializedName("key")
    private String key;
    @SerializedName("latlng")
    private String latLng;
    public transient double latitude;
    public transient double longitude;


    public GeoLocation(double latitude2, double longitude2, String key2) {
        this.latLng = String.format("", Double.valueOf(latitude2), Double.valueOf(longitude2));
        this.latitude = latitude2;
        this.longitude = longitude2;
        this.key = key2;
    }
}
