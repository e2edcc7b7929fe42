package unnamed;

/**
 * The chat screen of a booking: its pages of messages, the sends, and the chat events pushed for
 * its orders.
 */
public interface OrderChatView extends DataCallback {
    void onRefreshFinished();

    void onDataChanged(int itemCount);

    void checkEmptyState();

    void onMessageDeleted(OrderEvent event);

    void onReplyReceived(OrderEvent event);

    void onMessagePushed(OrderEvent event);

    void onMessageEdited(OrderEvent event);

    void onErrorPushed(OrderEvent event);

    void onPredefinedTextSelected(int position);

    void onRetry();
}
