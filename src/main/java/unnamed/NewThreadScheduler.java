/*
 * Scheduler that gives each createWorker call its own NewThreadWorker, all built from one thread
 * factory shared by every instance of the class.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    private static final String PRIORITY_KEY = "rx2.newthread-priority";
    public static final RxThreadFactory sharedFactory;

    static {
        // The priority comes from the rx2.newthread-priority system property, defaults to normal,
        // and is clamped to 1..10. For example, a property of 15 gives 10 and 0 gives 1.
        int priority = Math.max(Thread.MIN_PRIORITY,
            Math.min(Thread.MAX_PRIORITY, Integer.getInteger(PRIORITY_KEY, Thread.NORM_PRIORITY)));
        sharedFactory = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = sharedFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
