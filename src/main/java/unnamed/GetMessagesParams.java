package unnamed;

/**
 * One page of a booking's chat: the messages older than lastMessageId (the newest when null).
 */
public class GetMessagesParams {
    public final String orderCode;
    public final Long lastMessageId;
    public final int limit;

    public GetMessagesParams(String orderCode, Long lastMessageId, int limit) {
        this.orderCode = orderCode;
        this.lastMessageId = lastMessageId;
        this.limit = limit;
    }
}
