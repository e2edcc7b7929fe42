package unnamed;

/**
 * An event of the express bus (EventBus3) meant for a screen's handleResult rather than for a
 * booking's push handlers; its key says which screens follow it (an EventKey).
 */
public abstract class BusEvent {
    public final int key;

    protected BusEvent(int key) {
        this.key = key;
    }
}
