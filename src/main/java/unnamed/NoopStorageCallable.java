/*
 * Callable whose call returns a new StorageNoop on each invocation. INSTANCE is one shared,
 * field-less instance for callers that need such a Callable.
 */
package unnamed;

import com.dalveren.hamster.base.apm.api.storage.StorageNoop;

import java.util.concurrent.Callable;

public final class NoopStorageCallable<V> implements Callable {

    public static final NoopStorageCallable INSTANCE = new NoopStorageCallable<>();

    @Override
    public Object call() {
        return new StorageNoop();
    }
}
