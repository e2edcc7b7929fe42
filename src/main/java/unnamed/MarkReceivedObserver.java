package unnamed;

import com.google.gson.JsonObject;

/**
 * Marking a message received has nothing to show; a refused mark is only logged.
 */
public class MarkReceivedObserver extends BaseObserver<JsonObject> {
    public final OrderChatPresenter presenter;

    public MarkReceivedObserver(OrderChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestFailed(ErrorResponse error) {
        AppLogger.logInfo("Chat", new ConstantMessage("mark received refused: " + error.getErrorCode()));
    }
}
