/*
 * Callback adapter that forwards a loaded order summary to the presenter's view and errors to the
 * presenter's handleError; loading changes are ignored.
 */
package unnamed;

public class ListenerAdapter extends BaseCallback {

    public final OrderHistoryPresenter listener;

    public ListenerAdapter(OrderHistoryPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadingChanged(boolean pIsOpen) {

    }

    @Override
    public void onSuccess(Object responseData) {
        OrderSummary4 summaryResponse = (OrderSummary4) responseData;
        // Nothing is delivered when the presenter holds no view; otherwise the view is cast to
        // OrderHistoryView.
        ResultHolder view = listener.view;
        if (view != null) {
            ((OrderHistoryView) view).onSummaryLoaded(summaryResponse);
        }
    }

    @Override
    public void onError(ErrorResponse2 error) {
        listener.handleError(error);
    }
}
