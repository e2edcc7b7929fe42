package unnamed;

import com.dalveren.hamster.base.log.HamsterLog;

public class ThreadOptimizeProxy {

    public static final int DEFAULT_VALUE;
    public static final long stackSize;

    static {
        DEFAULT_VALUE = 0;
        // The stack size is read once, at class load, so later config changes do not reach new
        // threads. A value of zero lets the VM choose the size.
        stackSize = HamsterContext.getConfig().getThreadConfig().getStackSize();
    }

    /**
     * Creates a new Thread object with the configured stack size.
     *
     * <p>Delegates to {@link Thread#Thread(ThreadGroup, Runnable, String, long)}
     * passing the configured stack size.
     *
     * @param group the thread group
     * @param target the target Runnable
     * @param name the thread name
     * @return thread instance.
     */
    public static Thread newThread(ThreadGroup group, Runnable target, String name) {
        // The name is passed through a lazy wrapper, so no message is built when debug logging is
        // off.
        HamsterLog.INSTANCE.debugLazy("ThreadOptimizeProxy", new ThreadNameLazy(name));
        return new Thread(group, target, name, stackSize);
    }
}
