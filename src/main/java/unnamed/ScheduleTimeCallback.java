package unnamed;

/**
 * The delivery times of the city: the chooser offers them in its time dialog.
 */
public final class ScheduleTimeCallback extends BaseCallback<DayItemsHolder> {
    private final SelectAddressPresenter presenter;

    public ScheduleTimeCallback(SelectAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DayItemsHolder data) {
        presenter.view.hideLoading();
        presenter.view.showConfirmDialog(data);
    }

    @Override
    public void onError(ErrorResponse2 error) {
        presenter.view.hideLoading();
        presenter.handleError(error);
    }
}
