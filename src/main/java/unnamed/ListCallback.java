package unnamed;

import java.util.ArrayList;

public class ListCallback extends BaseCallback {

    public final OrderHistoryPresenter presenter;

    public ListCallback(OrderHistoryPresenter orderHistoryPresenter){
        super();
        this.presenter = orderHistoryPresenter;
    }

    @Override 
    public void onFailure(ErrorResponse2 errorResponse){
        this.presenter.view.hideLoading();
        this.presenter.handleError(errorResponse);
    }

    @Override 
    public void onLoadingChanged(boolean isLoading){
    }

    @Override 
    public void onResult(Object obj){
        ArrayList arrayList = (ArrayList) obj;
        ResultHolder resultHolder = this.presenter.view;
        if (resultHolder != null){
            ((OrderHistoryView) resultHolder).showOrders(arrayList);
        }
    }
}
