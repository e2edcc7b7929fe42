/*
 * Base for presenters that own a view and a CompositeDisposable. execute passes a callback's
 * observer to a use case and keeps the returned Disposable, clearDisposables drops all of them at
 * once, and handleError turns an ErrorResponse2's error code into the matching view call.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
public abstract class BasePresenter2<V extends ResultHolder> {
    public V view;
    public CompositeDisposable disposables;

    public BasePresenter2(V view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    public void onAttach() {
    }

    /**
     * clear() disposes the held subscriptions but keeps the container usable, so later requests
     * can still be added to it.
     */
    public void clearDisposables() {
        if (this.disposables != null) {
            this.disposables.clear();
        }

    }

    /**
     * Runs the use case with the callback's observer and keeps the returned Disposable for
     * clearDisposables; when the container is null the use case is not started at all.
     */
    public <T, P> void executeRequest(BaseUseCase<T, P> useCase, BaseCallback<T> baseRequestCallback) {
        if (this.disposables != null) {
            this.disposables.add(useCase.execute(baseRequestCallback.observer));
        }

    }

    public <T, P> void execute(BaseUseCase<T, P> useCase, BaseCallback<T> callback) {
        executeRequest(useCase, callback);
    }

    /**
     * Checks error codes in a fixed order (network, access token, forced-back message) and acts on
     * the first match; any other error shows the generic message. When the view is null the error
     * is ignored.
     */
    public void handleError(ErrorResponse2 error) {
        if (this.view != null) {
            if (AppUtils.hasErrorCode(error, "error_network")) {
                this.view.showNoNetworkDialog();
            } else if (AppUtils.hasErrorCode(error, "error_access_token")) {
                this.view.showAccessTokenError();
            } else if (AppUtils.hasErrorCode(error, "error_defined_message_force_back")) {
                ErrorDetail errorDetail = error.getDetail();
                // Without a detail the forced-back case becomes a plain error, and the screen
                // stays.
                if (errorDetail != null) {
                    this.view.showMessageAndGoBack(errorDetail.getMessage());
                } else {
                    this.view.showError(AppUtils.getErrorMessage(error));
                }
            } else {
                this.view.showError(AppUtils.getErrorMessage(error));
            }

        }
    }

}
