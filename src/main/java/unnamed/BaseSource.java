/*
 * Subscribes an observer by passing it to the subclass's subscribeActual, after rejecting a null
 * observer.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseSource<T> implements ObserverSource<T> {

    @Override
    public final void subscribe(ValueObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        }
        catch (NullPointerException e) {
            throw e;
        }
        catch (Throwable e) {
            ErrorHandler.handleError(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
     }

    public abstract void subscribeActual(ValueObserver<? super T> observer);
}
