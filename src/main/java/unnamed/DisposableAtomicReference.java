package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a non-null value that is run as a {@link Runnable} once when disposed.
 *
 * @param <T> the type of the held value
 */
public abstract class DisposableAtomicReference<T> extends AtomicReference<T> implements Disposable {

	private static final long serialVersionUID = 6537757548749041217L;

	public DisposableAtomicReference(T value) {
		super(value);
		Objects.requireNonNull(value, "value is null");
	}

	@Override
	public final void dispose() {
		// Skips the atomic swap when already disposed. Because of getAndSet, at most one caller
		// receives the value and runs it.
		if (get() != null) {
			T andSet = getAndSet(null);
			if (andSet != null) {
				((Runnable) andSet).run();
			}
		}
	}

	@Override
	public final boolean isDisposed() {
		// Disposed means the value is null. The constructor rejects null, so a new instance always
		// starts undisposed.
		return get() == null;
	}
}
