package unnamed;

import io.reactivex.Scheduler;

/**
 * The scheduler a use case delivers its results on.
 */
public interface ResultScheduler {
    Scheduler getScheduler();
}
