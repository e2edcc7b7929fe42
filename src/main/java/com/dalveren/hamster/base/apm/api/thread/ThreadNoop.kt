/*
 * Passes threads through unchanged and builds plain factories whose threads are named by the
 * prefix plus a counter shared by every factory of the same instance.
 */
package com.dalveren.hamster.base.apm.api.thread

import com.dalveren.android.spear.SpearNoop
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

@SpearNoop
class ThreadNoop : ThreadApi {
    private val threadIdIncrementer = AtomicInteger()
    override fun replace(thread: Thread): Thread {
        // do nothing
        return thread
    }

    override fun factory(threadGroup: ThreadGroup?, namePrefix: String?): ThreadFactory {
        return object : ThreadFactory {
            override fun newThread(runnable: Runnable): Thread {
                // With prefix "io-", the first two threads are io-1 and io-2. A null prefix gives
                // null1, because Kotlin renders a null String as "null" in concatenation.
                return Thread(threadGroup, runnable, namePrefix + threadIdIncrementer.incrementAndGet())
            }
        }
    }
}
