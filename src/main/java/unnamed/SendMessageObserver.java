package unnamed;

/**
 * Gives the row of a sent message the id the server stored it under; a refused send marks the
 * newest row as failed.
 */
public class SendMessageObserver extends BaseObserver<ChatMessage> {
    public final OrderChatPresenter presenter;
    public final int position;

    public SendMessageObserver(OrderChatPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onData(ChatMessage sent) {
        if (presenter.view != null && sent.getMessageId() != null) {
            presenter.view.onProgress(position, sent.getMessageId());
        }
    }

    @Override
    public void onRequestFailed(ErrorResponse error) {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }
}
