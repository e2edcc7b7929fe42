package unnamed;

/**
 * One stop of a parcel's trip: its name, address and point, and what the driver pays there (the
 * parking fee of the sender's stop).
 */
public class OrderPlace {
    public String name;
    public String address;
    public GeoPoint position;
    public ValueText extra;

    public OrderPlace(String name, String address, GeoPoint position) {
        this.name = name;
        this.address = address;
        this.position = position;
    }
}
