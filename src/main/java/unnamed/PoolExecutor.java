package unnamed;

import com.dalveren.foody.common.threads.AThreadPriority;
import com.dalveren.threadpool.ThreadPoolType;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool of one type: a single thread for Single, otherwise threadCount threads (at least one),
 * whose threads run at the given priority (below 0 low, above 0 high).
 */
public class PoolExecutor extends ThreadPoolExecutor {

    private PoolExecutor(int threads, PriorityThreadFactory factory) {
        super(threads, threads, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        allowCoreThreadTimeOut(true);
        setThreadFactory(task -> {
            Thread thread = factory.newThread(task);
            Thread.UncaughtExceptionHandler fallback = thread.getUncaughtExceptionHandler();
            thread.setUncaughtExceptionHandler((t, error) -> {
                ThreadPoolManager.UncaughtHandler handler = ThreadPoolManager.getInstance().config.uncaughtHandler;
                if (handler != null) {
                    handler.uncaughtException(t, error);
                } else if (fallback != null) {
                    fallback.uncaughtException(t, error);
                }
            });
            return thread;
        });
    }

    public static PoolExecutor create(ThreadPoolType type, int threadCount, int priority) {
        int threads = type == ThreadPoolType.Single ? 1 : Math.max(1, threadCount);
        AThreadPriority threadPriority = priority < 0 ? AThreadPriority.LOW
                : priority > 0 ? AThreadPriority.HIGH : AThreadPriority.NORMAL;
        return new PoolExecutor(threads, new PriorityThreadFactory("pool-" + type.name().toLowerCase(), threadPriority));
    }
}
