/*
 * Holds one Throwable reference that threads can set and read atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableReference extends AtomicReference<Throwable> {

	private static final long serialVersionUID = 3949248817947090603L;

}
