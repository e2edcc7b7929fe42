package unnamed;

import android.app.Activity;

import com.dornelia.foody.nowmerchant.R;

import io.reactivex.disposables.Disposable;

/**
 * Loads the upcoming bookings of the express tab page by page, and a booking again when a push
 * changes it.
 */
public class OrderComingPresenter extends BasePresenter<OrderComingView> {

    public OrderListUseCase orderListUseCase;
    public BookingDetailUseCase orderDetailUseCase;
    public ExpressLocalStore configRepository;
    public BookingCancelUseCase orderActionUseCase;
    /** The latest booking reload a push asked for; an older one is dropped when a newer comes. */
    public Disposable detailDisposable;
    /** The latest request of the list's pages; only its answer is shown. */
    public ComingOrdersCallback listCallback;

    public OrderComingPresenter(OrderComingView view) {
        super(view);
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
    }

    /**
     * A page failed: the loading row goes, and the merchant may ask for the page again. A refused
     * sign-in goes to the screens' usual handling.
     */
    public void onOrdersFailed(ErrorResponse2 error) {
        if (view == null) {
            return;
        }
        view.removeLoadingItem();
        Activity activity = view instanceof BaseMvpFragment ? ((BaseMvpFragment) view).getHostActivity() : null;
        if (activity == null || AppUtils.hasErrorCode(error, "error_access_token")) {
            handleError(error);
            return;
        }
        String message = AppUtils.hasErrorCode(error, "error_network")
                ? activity.getString(R.string.ex_dialog_msg_no_network) : AppUtils.getErrorMessage(error);
        DialogHelper.INSTANCE.showDialog(activity, null, message != null ? message : "",
                activity.getString(R.string.ex_action_retry), (dialog, which) -> {
                    if (view != null) {
                        view.onRetry();
                    }
                }, false);
    }
}
