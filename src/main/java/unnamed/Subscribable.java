/*
 * A source that delivers values of type T to a given RxJava Observer.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(io.reactivex.Observer<? super T> observer);
}
