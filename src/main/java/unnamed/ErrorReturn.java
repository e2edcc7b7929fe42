package unnamed;

import io.reactivex.functions.Function;

/**
 * A Bluetooth printer that did not answer in time (or failed) counts as not connected: 2.
 */
public final class ErrorReturn implements Function<Throwable, Integer> {
    public static final ErrorReturn INSTANCE = new ErrorReturn();

    @Override
    public Integer apply(Throwable throwable) {
        return 2;
    }
}
