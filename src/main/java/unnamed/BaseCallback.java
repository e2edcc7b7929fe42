package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Subscriber of a presenter's task; observer is the stream end that the task runs into.
 */
public class BaseCallback<T> extends BaseSubscriber<T> {
    public final DisposableObserver<T> observer = subscriber;
}
