/*
 * Passes the results of an order-history load to the presenter and its view, and ignores loading
 * changes.
 */
package unnamed;

import java.util.ArrayList;

public class ListCallback extends BaseCallback {

    public final OrderHistoryPresenter presenter;

    public ListCallback(OrderHistoryPresenter orderHistoryPresenter){
        super();
        this.presenter = orderHistoryPresenter;
    }

    @Override 
    public void onError(ErrorResponse2 errorResponse){
        if (this.presenter.view != null) this.presenter.view.hideLoading();
        // The presenter handles the error even when no view is attached.
        this.presenter.handleError(errorResponse);
    }

    @Override 
    public void onLoadingChanged(boolean isLoading){
    }

    @Override 
    public void onSuccess(Object obj){
        // Success data must be an ArrayList and the view must be an OrderHistoryView, or the casts
        // throw.
        ArrayList arrayList = (ArrayList) obj;
        ResultHolder resultHolder = this.presenter.view;
        if (resultHolder != null){
            ((OrderHistoryView) resultHolder).onOrdersLoaded(arrayList);
        }
    }
}
