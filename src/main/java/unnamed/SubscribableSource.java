/*
 * Source of T values that an RxJava Observer can subscribe to.
 */
package unnamed;

import io.reactivex.Observer;

public interface SubscribableSource<T> {
    void subscribe(Observer<? super T> subscriber);
}
