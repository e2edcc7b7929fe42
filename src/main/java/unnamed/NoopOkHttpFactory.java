/*
 * Supplies a new OkHttpNoop on each call, through the shared INSTANCE, which has no fields.
 */
package unnamed;

import com.dalveren.hamster.base.apm.api.okhttp.OkHttpNoop;

import java.util.concurrent.Callable;

public final class NoopOkHttpFactory<V> implements Callable {

    public static final NoopOkHttpFactory INSTANCE = new NoopOkHttpFactory<>();

    @Override
    public Object call() {
        return new OkHttpNoop();
    }
}
