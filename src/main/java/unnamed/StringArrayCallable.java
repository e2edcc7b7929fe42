/*
 * Callable that returns, on every call, the same String array it was constructed with, uncopied.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StringArrayCallable implements Callable {
    public final String[] values;

    @Override
    public final Object call() {
        return values;
    }

    public StringArrayCallable(String[] values) {
        this.values = values;
    }
}
