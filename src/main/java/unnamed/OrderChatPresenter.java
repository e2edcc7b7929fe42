package unnamed;

import android.content.Context;

/**
 * Loads a booking's chat pages, sends the merchant's messages and marks the driver's as received.
 */
public class OrderChatPresenter extends BasePresenter2<OrderChatView> {
    public GetMessagesUseCase getMessagesUseCase;
    public SendMessageUseCase sendMessageUseCase;
    public MarkMessageReceivedUseCase markReceivedUseCase;
    public ChatHelper chatHelper;
    public Context context;

    public OrderChatPresenter(OrderChatView view) {
        super(view);
    }

    /**
     * A null lastMessageId asks for the newest page.
     */
    public void getMessages(String orderCode, Long lastMessageId, int limit) {
        getMessagesUseCase.params = new GetMessagesParams(orderCode, lastMessageId, limit);
        executeUseCase(getMessagesUseCase, new MessagesObserver(this));
    }

    public <T, P> void executeUseCase(BaseUseCase<T, P> useCase, BaseCallback<T> callback) {
        executeRequest(useCase, callback);
    }
}
