package unnamed;

/**
 * Plain holder for a latitude and longitude pair of doubles.
 */
public class Coordinates {

    @oi2("latitude")
    private double latitude;

    @oi2("longitude")
    private double longitude;

}
