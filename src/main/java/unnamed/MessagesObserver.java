package unnamed;

import java.util.ArrayList;

/**
 * Hands a fetched chat page to the screen; a failed fetch ends the refresh and checks the empty
 * state.
 */
public class MessagesObserver extends BaseObserver<ChatSyncResponse> {
    public final OrderChatPresenter presenter;

    public MessagesObserver(OrderChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(ChatSyncResponse response) {
        OrderChatView view = presenter.view;
        if (view != null) {
            view.onItemsFetched(response.getMessages() != null ? response.getMessages() : new ArrayList<>(), response.getReplies());
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }

    @Override
    public void onRequestFailed(ErrorResponse error) {
        OrderChatView view = presenter.view;
        if (view != null) {
            view.onRefreshFinished();
            view.checkEmptyState();
        }
    }
}
