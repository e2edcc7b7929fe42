package unnamed;

import java.util.Map;

/**
 * Shows the chat notice of the booking when it has messages not read yet.
 */
public class StatusLogsObserver extends BaseCallback<Map<String, Boolean>> {
    public final OrderProcessingPresenter presenter;
    public final String orderId;

    public StatusLogsObserver(OrderProcessingPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onData(Map<String, Boolean> value) {
        if (presenter.view != null && value != null) {
            presenter.view.setNotifyVisible(orderId, Boolean.TRUE.equals(value.get(orderId)));
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        return true;
    }
}
