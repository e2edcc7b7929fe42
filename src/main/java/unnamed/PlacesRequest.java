package unnamed;

public class PlacesRequest {
    @oi2("components")
    private String componentRestriction = "country:vn";

    @oi2("strictbounds")
    private boolean strictBounds = true;

    @oi2("radius")
    private long radius = 30000;

    @oi2("input")
    private String input;
    @oi2("location")
    private String location;
    @oi2("key")
    private String key;
    @oi2("sessiontoken")
    private String sessionToken;
    @oi2("language")
    private String language;

    public PlacesRequest(String input, String location, String key, String sessionToken, String language) {
        this.input = input;
        this.location = location;
        this.key = key;
        this.sessionToken = sessionToken;
        this.language = language;
    }

}
