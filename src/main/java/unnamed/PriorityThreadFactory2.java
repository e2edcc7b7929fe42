package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A Utility class to create threads with given priority.
 */
public class PriorityThreadFactory2 implements ThreadFactory{
    public String namePrefix;
    public int priority;

    /**
     * Create a factory which creates threads with given name and priority.
     *
     * @param namePrefix name of the created threads.
     * @param priority of the thread.
     */
    public PriorityThreadFactory2(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the prefix as its full name, with no counter, so all threads share one
        // name.
        return new PriorityThread(r, namePrefix, priority);
    }

    public static class PriorityThread extends Thread {
        public final int priority;

        /**
         * The priority is stored, not applied, because it has to be set from the new thread
         * itself.
         */
        public PriorityThread(Runnable r, String threadName, int priority) {
            super(r, threadName);

            this.priority = priority;
        }

        @Override
        public void run() {
            // Sets the Android process-level priority of the running thread, not
            // Thread.setPriority, so values follow android.os.Process levels.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }
}
