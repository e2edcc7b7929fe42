package unnamed;

/**
 * Shows the loaded return code; a refused call is shown through the presenter's error handling.
 */
public class ReturnCodeCallback extends BaseCallback<ReturnParcelCode> {
    public final ReturnParcelPresenter presenter;

    public ReturnCodeCallback(ReturnParcelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(ReturnParcelCode value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showCode(value.getCode());
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        ErrorConverter converter = ((ReturnCodeUseCaseImpl) presenter.useCase).errorConverter;
        presenter.handleError(converter != null ? converter.convert(response) : new ErrorConverter().convert(response));
        return true;
    }
}
