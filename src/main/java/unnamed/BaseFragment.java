package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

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
    public boolean loading;
    private final List<View> disabledByLoading = new ArrayList<>();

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

    /**
     * While loading, the screen's content is dimmed and takes no touch; a shown dialog stays the
     * only window.
     */
    @Override
    public void showLoading() {
        loading = true;
        applyLoading();
    }

    @Override
    public void hideLoading() {
        loading = false;
        applyLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyLoading();
    }

    private void applyLoading() {
        View content = getView();
        if (content != null) {
            content.setAlpha(loading ? 0.5f : 1f);
            if (loading) {
                disableEnabled(content);
            }
        }
        if (!loading) {
            for (View view : disabledByLoading) {
                view.setEnabled(true);
            }
            disabledByLoading.clear();
        }
    }

    private void disableEnabled(View view) {
        if (view.isEnabled()) {
            view.setEnabled(false);
            disabledByLoading.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableEnabled(group.getChildAt(i));
            }
        }
    }

    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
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
            show(DialogHelper.INSTANCE.showDialog(getActivity(), null,
                    TextUtils.isEmpty(message) ? getString(R.string.ex_error_request_refused) : message,
                    getString(R.string.ex_action_ok),
                    (dialog, which) -> dialog.dismiss(), false));
        }
    }

    @Override
    public void showMessageAndGoBack(String message) {
        hideLoading();
        if (isActivityAlive()) {
            show(DialogHelper.INSTANCE.showDialog(getActivity(), null, message, getString(R.string.ex_action_ok),
                    (dialog, which) -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }, false));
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

    private static void show(android.app.Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }
}
