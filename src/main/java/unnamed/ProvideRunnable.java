/*
 * Completes a deferred value exactly once: it stores the result as the target's delegate and then
 * hands the result to the handler that was waiting for it.
 */
package unnamed;

public final class ProvideRunnable implements Runnable {
    public final Result3 value;
    public final ApiConstants target;

    public ProvideRunnable(ApiConstants target, Result3 result3) {
        this.target = target;
        this.value = result3;
    }

    @Override
    public final void run() {
        ApiConstants target = this.target;
        Result3 value = this.value;
        // A delegate other than EMPTY means a value was already provided, so a second call fails.
        if (target.delegate != ProvidePlaceholder.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredValue.Handler handler;
        // Takes the handler and installs the value under the target's lock. The handler is called
        // after the lock is released, so its code never runs while the lock is held.
        synchronized (target) {
            handler = target.handler;
            target.handler = null;
            target.delegate = value;
        }
        handler.handle(value);
    }
}
