package unnamed;

import java.util.ArrayList;

/**
 * The express metadata must load for the processing screen to work; without it the screen closes.
 */
public class MetadataObserver extends BaseCallback<ArrayList<CityItem>> {
    public final OrderProcessingPresenter presenter;

    public MetadataObserver(OrderProcessingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        if (presenter.view != null) {
            presenter.view.onLoadFailed();
        }
        return true;
    }
}
