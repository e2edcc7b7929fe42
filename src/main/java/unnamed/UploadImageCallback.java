package unnamed;

import java.util.ArrayList;

/**
 * An uploaded order closes its upload; a failed one says why and asks for the images to be sent
 * again.
 */
public class UploadImageCallback extends CallbackWrapper {
    public final UploadImagePresenter presenter;
    public final String orderId;
    public final ArrayList<String> bases64;

    public UploadImageCallback(UploadImagePresenter presenter, String orderId, ArrayList<String> bases64) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.bases64 = bases64;
    }

    @Override
    public void onData(Object value) {
        presenter.view.onError(orderId);
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        ErrorConverter converter = presenter.useCase instanceof UploadImageInteractor
                ? ((UploadImageInteractor) presenter.useCase).errorParser : null;
        if (converter != null) {
            presenter.view.showMessage(AppUtils.getErrorMessage(converter.convert(response)));
        }
        presenter.view.onItemsLoaded(orderId, bases64);
        return true;
    }
}
