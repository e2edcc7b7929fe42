/*
 * Stateless Callable shared through INSTANCE, so it can be reused anywhere. Each call builds and
 * returns a new StartupNoop. Because Callable is implemented raw, the result is typed Object, and
 * callers must cast it.
 */
package unnamed;

import com.dalveren.hamster.base.apm.api.startup.StartupNoop;

import java.util.concurrent.Callable;

public final class StartupNoopCallable<V> implements Callable {
    public static final StartupNoopCallable INSTANCE = new StartupNoopCallable();

    @Override
    public Object call() {
        return new StartupNoop();
    }
}
