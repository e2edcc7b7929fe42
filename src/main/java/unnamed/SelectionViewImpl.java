package unnamed;

/**
 * A screen that shows loading while a selection is worked out.
 */
public interface SelectionViewImpl {
    void finishLoading();
}
