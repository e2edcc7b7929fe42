/*
 * Gson model for a place autocomplete request: the caller supplies input, location, key, session
 * token and language, while components, strictbounds and radius keep fixed defaults.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
public class PlacesRequest {
    @SerializedName("components")
    private String componentRestriction = "country:vn";

    @SerializedName("strictbounds")
    private boolean strictBounds = true;

    /**
     * No constructor parameter sets the radius, so every request sends 30000.
     */
    @SerializedName("radius")
    private long radius = 30000;

    @SerializedName("input")
    private String input;
    @SerializedName("location")
    private String location;
    @SerializedName("key")
    private String key;
    @SerializedName("sessiontoken")
    private String sessionToken;
    @SerializedName("language")
    private String language;

    public PlacesRequest(String input, String location, String key, String sessionToken, String language) {
        this.input = input;
        this.location = location;
        this.key = key;
        this.sessionToken = sessionToken;
        this.language = language;
    }

}
