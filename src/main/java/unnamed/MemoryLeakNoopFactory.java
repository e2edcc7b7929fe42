package unnamed;

import com.dalveren.hamster.base.apm.api.leak.MemoryLeakNoop;

import java.util.concurrent.Callable;

/**
 * A factory for creating a no-operation memory leak implementation.
 */
public final class MemoryLeakNoopFactory<V> implements Callable {
    public static final MemoryLeakNoopFactory INSTANCE = new MemoryLeakNoopFactory<>();

    @Override
    public Object call() {
        // INSTANCE is shared, but each call returns a new MemoryLeakNoop.
        return new MemoryLeakNoop();
    }
}
