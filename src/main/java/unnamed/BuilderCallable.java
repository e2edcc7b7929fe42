/*
 * Wraps a SavePasswordRequest.Builder in a Callable, so every call returns the very builder
 * instance given to the constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BuilderCallable implements Callable {
    public final com.google.android.gms.auth.api.identity.SavePasswordRequest.Builder builder;

    @Override
    public final Object call() {
        return builder;
    }

    public BuilderCallable(com.google.android.gms.auth.api.identity.SavePasswordRequest.Builder builder) {
        this.builder = builder;
    }
}
