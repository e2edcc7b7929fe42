package unnamed;

import com.dornelia.foody.nowmerchant.R;

/**
 * Shows the loaded booking's driver details in the timeout dialog.
 */
public class LoadOrderCallback extends BaseCallback<Order> {
    public final OrderTimeoutPresenter presenter;

    public LoadOrderCallback(OrderTimeoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(Order value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showShipperInfo(value);
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(R.string.ex_dialog_msg_metadata_error);
        }
        return true;
    }
}
