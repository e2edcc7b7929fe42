package unnamed;

/**
 * Supplies an Observable of T each time provide is called.
 */
public interface ObservableProvider<T> {
    Observable<T> provide();
}
