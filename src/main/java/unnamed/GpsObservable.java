package unnamed;

/**
 * The device's last known location, kept for the map screens that open later.
 */
public class GpsObservable {
    private static final GpsObservable INSTANCE = new GpsObservable();

    private GeoPoint lastLocation;

    public static GpsObservable getInstance() {
        return INSTANCE;
    }

    public synchronized GeoPoint getLastLocation() {
        return lastLocation;
    }

    public synchronized void setLastLocation(GeoPoint location) {
        this.lastLocation = location;
    }
}
