/*
 * Callable whose shared INSTANCE returns a new MemoryCeilingNoop on each call and holds no state
 * of its own.
 */
package unnamed;

import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingNoop;

import java.util.concurrent.Callable;

public final class NoopMemoryCeilingCallable<V> implements Callable {

    public static final NoopMemoryCeilingCallable INSTANCE = new NoopMemoryCeilingCallable<>();

    @Override
    public Object call() {
        return new MemoryCeilingNoop();
    }

}
