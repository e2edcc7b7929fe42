package unnamed;

import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderPresenter;

/**
 * Result of sending the reject reasons of one order. A reply hands the order's new status to the
 * screen; an error tells it whether the order changed meanwhile or the request failed.
 */
public class RejectOrderPresenterCallback extends BaseSubscriber<OrderApi.PayStatusResponse> {
    public final RejectOrderPresenter presenter;
    public final ReasonFilter reasonFilter;
    public final String orderCode;

    public RejectOrderPresenterCallback(RejectOrderPresenter presenter, ReasonFilter reasonFilter, String orderCode) {
        this.presenter = presenter;
        this.reasonFilter = reasonFilter;
        this.orderCode = orderCode;
    }

    @Override
    public void onData(OrderApi.PayStatusResponse response) {
        OrderApi.PayStatusResponse.PayStatusData reply = response.getReply();
        presenter.mCallback.showMessage(reply != null ? reply.getStatus() : -1);
    }

    @Override
    public boolean shouldHandleError(ErrorResponse error) {
        presenter.mCallback.setLoading(error.hasErrorCode("error_out_of_update_order"));
        return true;
    }
}
