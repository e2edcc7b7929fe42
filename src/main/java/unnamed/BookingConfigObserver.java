package unnamed;

/**
 * The settings of the booking kind came and are kept (BookingConfigUseCase); a refusal shows the
 * server's error.
 */
public class BookingConfigObserver extends BaseCallback<BookingConfig> {
    public final BookingHistoryPresenter presenter;

    public BookingConfigObserver(BookingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BookingConfig data) {
        if (presenter.view != null) {
            presenter.view.showStatuses();
        }
    }

    @Override
    public void onError(ErrorResponse2 error) {
        presenter.handleError(error);
    }
}
