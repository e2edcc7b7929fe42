package unnamed;

/** The data of one tracking event; its type is the data source value the event's payload names. */
public abstract class TrackingDataSource {

    public abstract int getType();

    public int getValue() {
        return getType();
    }
}
