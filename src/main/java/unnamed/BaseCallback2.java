package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Callback of a checkout request: the reply, the server's error, then whether the request ended well.
 */
public abstract class BaseCallback2 {

    public abstract void onSuccess(Object data);

    public abstract void onError(ErrorResponse2 error);

    public abstract void onFinished(boolean isSuccess);

    /** The stream end the use case runs into; a failure is handed on as the server's error. */
    public <T> DisposableObserver<T> observer() {
        return new DisposableObserver<T>() {
            @Override
            public void onNext(T value) {
                onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                ErrorResponse response = error instanceof ErrorResponse ? (ErrorResponse) error : new ErrorResponse("error_network");
                BaseCallback2.this.onError(new ErrorResponse2(response.getStatus(), response.getErrorMessage()));
                onFinished(false);
            }

            @Override
            public void onComplete() {
                onFinished(true);
            }
        };
    }
}
