package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The type Named thread factory.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount;
    public final String prefix;
    public final ThreadGroup group;

    /**
     * Instantiates a new Named thread factory.
     *
     * @param prefix the prefix
     * @param group  the group
     */
    public NamedThreadFactory(String prefix, ThreadGroup group) {
        this.prefix = prefix;
        this.group = group;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = this.prefix;
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        // The counter starts at 0 and is incremented before use, so names run prefix1, prefix2 and
        // so on. It is atomic, so concurrent calls never share a number.
        sb.append(this.threadCount.incrementAndGet());
        return ThreadOptimizeProxy.newThread(this.group, runnable, sb.toString());
    }
}
