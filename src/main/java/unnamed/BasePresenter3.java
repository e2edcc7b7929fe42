package unnamed;

/**
 * Presenter of the express checkout: its use cases report through a BaseCallback2.
 */
public abstract class BasePresenter3<V extends ResultHolder> extends BasePresenter2<V> {

    public BasePresenter3(V view) {
        super(view);
    }

    /** With no bag, the use case is never executed (as BasePresenter2.executeRequest). */
    public <T, P> void execute(BaseUseCase<T, P> useCase, BaseCallback2 callback) {
        if (this.disposables != null) {
            this.disposables.add(useCase.execute(callback.<T>observer()));
        }
    }
}
