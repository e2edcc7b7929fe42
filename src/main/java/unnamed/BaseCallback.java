package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Subscriber of a presenter's task; observer is the stream end that the task runs into.
 */
public class BaseCallback<T> extends BaseSubscriber<T> {
    public final DisposableObserver<T> observer = subscriber;

    private boolean errorUnhandled;

    /**
     * The task's loading state changed; every reply and every error end it.
     */
    public void onLoadingChanged(boolean loading) {
    }

    /**
     * The server refused the task, in the code-and-message form the express presenters handle. A
     * callback that does not take it leaves the error to the app-wide handling.
     */
    public void onError(ErrorResponse2 error) {
        errorUnhandled = true;
    }

    @Override
    public void setLoading(boolean loading) {
        onLoadingChanged(loading);
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        errorUnhandled = false;
        onError(new ErrorConverter().convert(response));
        return !errorUnhandled;
    }
}
