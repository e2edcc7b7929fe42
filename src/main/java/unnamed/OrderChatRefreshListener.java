package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pulling the chat down loads the page older than the oldest message shown, while there may be
 * one.
 */
public class OrderChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderChatFragment fragment;

    public OrderChatRefreshListener(OrderChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        OrderChatFragment chat = fragment;
        if (chat.hasMore && chat.lastMessageId != null) {
            ((OrderChatPresenter) chat.presenter).getMessages(chat.orderCode, chat.lastMessageId, 30);
        } else {
            chat.onRefreshFinished();
        }
    }
}
