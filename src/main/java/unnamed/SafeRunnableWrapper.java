/*
 * Adapts a plain Runnable to SafeRunnable; safeRun simply runs it, so any exception it throws
 * propagates.
 */
package unnamed;

import com.dalveren.shopeetracker.interfaces.SafeRunnable;

public final class SafeRunnableWrapper implements SafeRunnable {
    public final Runnable runnable;

    public SafeRunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        this.runnable.run();
    }
}
