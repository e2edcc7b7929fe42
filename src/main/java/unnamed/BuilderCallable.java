package unnamed;

import java.util.concurrent.Callable;

public final class BuilderCallable implements Callable {
    public final SetPasswordRequest.Builder builder;

    @Override
    public final Object call() {
        return builder;
    }

    public BuilderCallable(SetPasswordRequest.Builder builder) {
        this.builder = builder;
    }
}
