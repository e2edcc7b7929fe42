/*
 * Supplies an Observable of T on demand through provide.
 */
package unnamed;

import io.reactivex.Observable;
public interface ObservableProvider<T> {
    Observable<T> provide();
}
