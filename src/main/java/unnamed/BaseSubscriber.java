/*
 * Adapts an RxJava DisposableObserver to overridable hooks: each onNext sets loading on and passes
 * the value to onData, completion calls onFinished, and errors are logged, set loading off and are
 * turned into events on EventBus2. Subclasses override onData, onFinished, setLoading and
 * shouldHandleError; the shown defaults do nothing, and shouldHandleError returns false.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

public class BaseSubscriber<T> {
    public DisposableObserver<T> subscriber = new DisposableObserver<T>() {
        @Override
        public void onComplete() {
            BaseSubscriber.this.onFinished();
        }

        @Override
        public void onError(Throwable error) {
            AppLogger.logInfo("BaseSubscriber", new ErrorLog(error));
            BaseSubscriber.this.setLoading(false);
            Object response;
            // An ErrorResponse with the defined-message flag posts an ErrorResult with code -1,
            // but only when its message is non-empty; one with the force-update, force-verify or
            // migrated flag posts an ApiErrorResult; both cases then return. Without any of these
            // flags it breaks out of the block and falls through to the shouldHandleError check
            // below.
            if (error instanceof ErrorResponse) {
                handled: {
                    response = (ErrorResponse)error;
                    if (((ErrorResponse)response).hasFlag("error_defined_message")) {
                        if (!TextUtils.isEmpty(((ErrorResponse)response).getErrorMessage())) {
                            EventBus2.post(new ErrorResult(-1, ((ErrorResponse)response).getErrorMessage()));
                        }
                    } else {
                        if (!((ErrorResponse)response).hasFlag("error_force_update_client") && !((ErrorResponse)response).hasFlag("error_force_verify_account") && !((ErrorResponse)response).hasFlag("error_migrated_to_partner")) {
                            break handled;
                        }

                        EventBus2.post(new ApiErrorResult((ErrorResponse)response));
                    }

                    return;
                }
            } else if (error instanceof UnknownHostException) {
                response = new ErrorResponse("error_network", "");
            } else {
                response = new ErrorResponse("error_server");
            }

            // The ApiErrorResult is posted only when the subclass declines the error, so returning
            // true from shouldHandleError suppresses the event.
            if (!BaseSubscriber.this.shouldHandleError((ErrorResponse)response)) {
                EventBus2.post(new ApiErrorResult((ErrorResponse)response));
            }

        }

        @Override
        public void onNext(T value) {
            BaseSubscriber.this.setLoading(true);
            BaseSubscriber.this.onData(value);
        }
    };

    public void onData(T value) {
    }

    public void onFinished() {
    }

    public void setLoading(boolean success) {
    }

    public boolean shouldHandleError(ErrorResponse response) {
        return false;
    }
}
