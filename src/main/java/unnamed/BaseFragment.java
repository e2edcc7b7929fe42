package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dornelia.foody.nowmerchant.R;

/**
 * Base of fragments that are either added to a container or shown as a dialog.
 */
public class BaseFragment extends DialogFragment implements ResultHolder {

    public BasePresenter2 presenter;
    /**
     * Set once the server has refused the signed-in user's token on this screen.
     */
    public boolean sessionExpired = false;
    public ProgressDialog loadingDialog;

    /**
     * Builds the screen's presenter; the presenter of a screen that has one is set here.
     */
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onAttach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clearDisposables();
        }
        hideLoading();
    }

    @Override
    public void showLoading() {
        if (!isActivityAlive()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(int resId) {
        UiUtils.showShortToast(getActivity(), resId);
    }

    @Override
    public boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing();
    }

    @Override
    public void showError(String message) {
        hideLoading();
        if (isActivityAlive()) {
            DialogHelper.INSTANCE.showDialog(getActivity(), null, message, getString(R.string.ex_action_ok),
                    (dialog, which) -> dialog.dismiss(), false);
        }
    }

    @Override
    public void showMessageAndGoBack(String message) {
        hideLoading();
        if (isActivityAlive()) {
            DialogHelper.INSTANCE.showDialog(getActivity(), null, message, getString(R.string.ex_action_ok),
                    (dialog, which) -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }, false);
        }
    }

    @Override
    public void showNoNetworkDialog() {
        showError(getString(R.string.ex_dialog_msg_no_network));
    }

    /**
     * Ends a pull to refresh or a page load: the loading dialog goes away.
     */
    public void onRefreshFinished() {
        hideLoading();
    }

    @Override
    public void showAccessTokenError() {
        sessionExpired = true;
        showMessageAndGoBack(getString(R.string.ex_error_access_token));
    }
}
