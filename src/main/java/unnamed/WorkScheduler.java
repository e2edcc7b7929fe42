package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the work of a use case off the main thread.
 */
public interface WorkScheduler extends Executor {
}
