/*
 * Creates named threads that set their own Android thread priority from the factory when they
 * start running. Names are the prefix plus a counter that starts at 1, for example "io-1" and then
 * "io-2". Each new thread is tracked by a weak reference, so the list never keeps a finished
 * thread alive.
 */
package unnamed

import android.os.Process
import android.util.Log

import com.dalveren.foody.common.threads.AThreadPriority

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

 class PriorityThreadFactory : ThreadFactory {
    private val threadCount = AtomicInteger(0)
    /**
     * Read by each thread when its run starts, so the value at that moment applies. Only a
     * constructor can set it.
     */
    var priority = AThreadPriority.NORMAL
        private set
    private var namePrefix: String
    private val threads = LinkedList<WeakReference<Thread?>>()

    constructor(name: String) {
        this.namePrefix = name
    }

    constructor(name: String, priority: AThreadPriority) {
        this.namePrefix = name
        this.priority = priority
    }

    override fun newThread(task: Runnable?): Thread {
        // incrementAndGet is atomic, so concurrent calls never share a number.
        val name = "$namePrefix-${threadCount.incrementAndGet()}"
        // Logging is skipped until AppContextHolder2 reports it is initialized.
        if (AppContextHolder2.isInitialized) {
            Log.i("Thread", "new Thread:" + name)
        }
        val thread = PriorityThread(task, name, this)
        // Callers on several threads share the list, so pruning collected entries and adding the
        // new one happen under its lock.
        synchronized(threads) {
            threads.removeAll { it.get() == null }
            threads.add(WeakReference(thread))
        }
        return thread
    }

    override fun toString(): String {
        return "${super.toString()} name = $namePrefix"
    }

    /**
     * A Java Thread that applies the factory's priority to its Linux thread when it runs.
     */
    private class PriorityThread(
            private val runnable: Runnable?,
            name: String,
            private val factory: PriorityThreadFactory) : Thread(runnable, name) {
        override fun run() {
            // LOW maps to background priority and HIGH to display priority. Any other value keeps
            // the priority the thread inherited.
            when (factory.priority) {
                AThreadPriority.LOW -> Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                AThreadPriority.HIGH -> Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
                else -> {
                    // default priority is left unchanged
                }
            }
            // Runs the task only after the priority has been applied.
            super.run()
        }
    }
}
