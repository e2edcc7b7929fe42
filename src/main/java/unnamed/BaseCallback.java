package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

/**
 * Subscriber of a presenter's task; observer is the stream end that the task runs into.
 */
public class BaseCallback<T> extends BaseSubscriber<T> {
    public final DisposableObserver<T> observer = subscriber;

    private boolean errorLeftToApp;

    /**
     * The task's result; onData forwards here unless a callback takes onData itself.
     */
    public void onSuccess(T data) {
    }

    /**
     * The task ended without error.
     */
    public void onComplete(boolean complete) {
    }

    /**
     * A server or network error of the task; a callback that takes it keeps it from the app's
     * global error handling.
     */
    public void onError(ErrorResponse2 error) {
        errorLeftToApp = true;
    }

    @Override
    public void onData(T value) {
        onSuccess(value);
    }

    @Override
    public void onFinished() {
        onComplete(true);
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        errorLeftToApp = false;
        JsonObject json = new JsonObject();
        json.addProperty("code", response.getErrorCode());
        String message = response.getErrorMessage();
        json.addProperty("error_message", message == null || message.isEmpty() ? response.getErrorCode() : message);
        onError(GsonProvider.INSTANCE.getGson().fromJson(json, ErrorResponse2.class));
        return !errorLeftToApp;
    }
}
