package unnamed;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

/**
 * Presenter whose use cases report through a BaseCallback2; errors nobody handles go to the view.
 */
public abstract class BasePresenter3<V extends BaseView> extends BasePresenter<V> {

    public BasePresenter3(V view) {
        super(view);
    }

    public <T, P> void execute(BaseUseCase<T, P> useCase, BaseCallback2 callback) {
        addDisposable(useCase.execute(callback.<T>observer()));
    }

    public void handleError(ErrorResponse2 error) {
        if (getView() instanceof CheckoutView) {
            ((CheckoutView) getView()).showMessage(error.getDetail() != null ? error.getDetail().getMessage() : error.getCode());
        } else {
            getView().showError();
        }
    }
}
