package unnamed;

/**
 * The view side of the express screens: loading, messages and the error dialogs their presenters
 * show.
 */
public interface ResultHolder {
    void showLoading();

    void hideLoading();

    void showToast(int resId);

    boolean isActivityAlive();

    void showError(String message);

    void showMessageAndGoBack(String message);

    void showNoNetworkDialog();

    void showAccessTokenError();
}
