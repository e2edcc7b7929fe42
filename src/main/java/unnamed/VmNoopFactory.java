/*
 * Shared Callable that returns a new VmNoop on each call, cast unchecked to the requested type.
 */
package unnamed;

import com.dalveren.hamster.base.apm.api.vm.VmNoop;

import java.util.concurrent.Callable;

public final class VmNoopFactory<V> implements Callable<V> {
    public static final VmNoopFactory INSTANCE = new VmNoopFactory();

    @Override
    public V call() {
        return (V)new VmNoop();
    }
}
