package unnamed;

/**
 * Presenter of an express screen whose view is the screen's fragment.
 */
public abstract class BasePresenter<V extends ResultHolder> extends BasePresenter2<V> {

    public BasePresenter(V view) {
        super(view);
    }
}
