package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import androidx.fragment.app.Fragment;
import io.reactivex.disposables.Disposable;
import android.app.Activity;
import android.app.ProgressDialog;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dornelia.foody.nowmerchant.R;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;

import java.util.Objects;

/**
 * Fragment base that creates the presenter, collects subscriptions, and owns the loading,
 * no-network and access-token dialogs.
 */
public abstract class BaseMvpFragment<V extends BasePresenter2> extends Fragment implements ResultHolder {

    public V presenter;
    public AlertDialog accessTokenDialog;
    public AlertDialog noNetworkDialog;
    public ProgressDialog loadingDialog;
    public boolean resumed = false;
    /**
     * Set once the server has refused the signed-in user's token on this screen.
     */
    public boolean sessionExpired = false;
    public CompositeDisposable disposables;

    @Override
    public void onDestroy() {
        // Teardown clears this view's subscriptions and the presenter's, then closes any visible
        // dialogs.
        if (disposables != null) {
            disposables.clear();
        }

        super.onDestroy();
        if (presenter != null) {
            presenter.clearDisposables();
        }

        // The loading dialog is dismissed if showing, then dropped. The next showLoading builds a new
        // one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;

        if (noNetworkDialog != null && noNetworkDialog.isShowing()) {
            noNetworkDialog.dismiss();
        }

        if (accessTokenDialog != null && accessTokenDialog.isShowing()) {
            accessTokenDialog.dismiss();
        }

    }

    @Override
    public void onPause() {
        // resumed is false from here until onResume sets it again.
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void showAccessTokenError() {
        sessionExpired = true;
        // The dialog is built once and reused, so later errors show the same instance again.
        if (accessTokenDialog == null) {
            accessTokenDialog = DialogHelper.INSTANCE.showDialog(getActivity(),
                    null,
                    getString(R.string.ex_error_access_token),
                    getString(R.string.ex_action_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            accessTokenDialog.dismiss();
                            // Throws if AppGraph.get() returns null, before the activity is
                            // finished.
                            Objects.requireNonNull(AppGraph.get());
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    },
                    false);
        } else {
            accessTokenDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Skips showing when there is no activity or it is finishing, since a dialog needs a live
        // window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
        } else if (loadingDialog.isShowing()) {
            loadingDialog.setMessage("");
            return;
        }
        loadingDialog.setMessage("");
        // Touch and back cannot cancel it; it stays up until hideLoading runs.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The reference is kept after dismiss, so showLoading can reuse the dialog.
        ProgressDialog ld = loadingDialog;
        if (ld == null) {
            return;
        }

        // Any failure from dismiss is ignored, so hiding never throws.
        try {
            ld.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void showToast(int resId) {
        UiUtils.showShortToast(getActivity(), resId);
    }

    /**
     * True only while attached to an activity that is not finishing.
     */
    public boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing();
    }

    @Override
    public void showError(String message) {
        // Unlike the cached dialogs, this builds a new dialog on every call.
        DialogHelper.INSTANCE.showDialog(getActivity(),
                null,
                message,
                getString(R.string.ex_action_ok),
                new MessageClickListener(this),
                false);
    }

    @Override
    public void showMessageAndGoBack(String message) {
        // The OK button closes the screen once the message has been read.
        DialogHelper.INSTANCE.showDialog(getActivity(),
                null,
                message,
                getString(R.string.ex_action_ok),
                (dialog, which) -> finishActivity(),
                false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created after super runs and attached only if non-null. The hook runs
        // either way.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onAttach();
        }
        onPresenterCreated();
    }

    @Override
    public void showNoNetworkDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Built once with an OK button that only dismisses it, then reused.
        if (noNetworkDialog == null) {
            noNetworkDialog = new AlertDialog.Builder(getActivity()).create();
            noNetworkDialog.setTitle(R.string.ex_dialog_title_notification);
            noNetworkDialog.setMessage(getString(R.string.ex_dialog_msg_no_network));
            noNetworkDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ex_action_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    noNetworkDialog.dismiss();
                }
            });
        }
        noNetworkDialog.show();
    }

    public void subscribeData(int order, ThrowingConsumer<ResponseData> consumer) {
        Disposable disposable = RequestManager.getInstance().request(order).subscribe(consumer);
        // The bag is created on first subscription, and B8 clears it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void subscribeDataWithMapper(int order, ThrowingConsumer<ResponseData> consumer,
                                        BiPredicate<ResponseData, ResponseData> mapper) {
        Observable<ResponseData> request = RequestManager.getInstance().request(order);
        Observable<ResponseData> mappedRequest = request.distinctUntilChanged(mapper);
        Disposable disposable = mappedRequest.subscribe(consumer);

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void onPresenterCreated() {

    }

    /**
     * Ends a pull to refresh or a page load: the loading dialog goes away.
     */
    public void onRefreshFinished() {
        hideLoading();
    }

    public abstract V createPresenter();

    public Activity getHostActivity() {
        return getActivity();
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    public String trackingId;

    /**
     * The id the screen's logs and events are tagged with, e.g. the referral it shows.
     */
    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * True while the screen is in front of the merchant.
     */
    public boolean isScreenActive() {
        return resumed && isActivityAlive();
    }

    /**
     * Follows the express bus for the screen: a screen that consumes booking pushes gets each one
     * dispatched to its handler until it is destroyed.
     */
    public void setupEventListeners() {
        if (this instanceof EventConsumer) {
            EventConsumer consumer = (EventConsumer) this;
            subscribeEvent(EventType.ORDER_PUSH, event -> consumer.dispatch((OrderEvent) event));
        }
    }

    /** The screen's follows of the express bus by event type. */
    public final java.util.Map<Integer, Disposable> followedEvents = new java.util.HashMap<>();

    /**
     * Follows one type of the express bus's events; following the same type again (e.g. on every
     * resume) replaces the earlier follow, so each event reaches the screen once.
     */
    public void subscribeEvent(int type, io.reactivex.functions.Consumer<Object> consumer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        Disposable earlier = followedEvents.remove(type);
        if (earlier != null) {
            disposables.remove(earlier);
        }
        Disposable follow = EventBus3.getInstance().eventsOf(type)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer);
        followedEvents.put(type, follow);
        disposables.add(follow);
    }

    /**
     * True while the screen is shown in front of the merchant: resumed, not hidden, in a live
     * activity.
     */
    public boolean isActive() {
        return isScreenActive() && !isHidden();
    }
}
