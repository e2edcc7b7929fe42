package unnamed;

import org.reactivestreams.Subscriber;

/**
 * Pushes values of T to a subscriber; subscribers of any supertype of T are accepted.
 */
public interface SubscribableSource<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
