package unnamed;

/**
 * Topics of the chat screen's events on EventBus2.
 */
public final class ChatEvents {
    /** A chat page was fetched or a message arrived; the event names the order. */
    public static final int LOAD_MESSAGES = 901;
    /** The chat of an order can no longer be used. */
    public static final int ERROR = 902;

    private ChatEvents() {
    }
}
