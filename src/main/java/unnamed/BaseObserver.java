package unnamed;

/**
 * Subscriber of a chat request whose errors the chat screen handles itself, so none is posted
 * to the app-wide error handling.
 */
public class BaseObserver<T> extends BaseCallback<T> {
    @Override
    public boolean shouldHandleError(ErrorResponse error) {
        onRequestFailed(error);
        return true;
    }

    public void onRequestFailed(ErrorResponse error) {
    }
}
