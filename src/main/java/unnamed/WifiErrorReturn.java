package unnamed;

import io.reactivex.functions.Function;

/**
 * A Wi-Fi printer that did not answer in time (or failed) counts as not connected: 2.
 */
public final class WifiErrorReturn implements Function<Throwable, Integer> {
    public static final WifiErrorReturn INSTANCE = new WifiErrorReturn();

    @Override
    public Integer apply(Throwable throwable) {
        return 2;
    }
}
