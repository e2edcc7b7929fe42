/*
 * Queue base that rejects every offer with UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyQueue<T> implements io.reactivex.internal.fuseable.SimpleQueue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
