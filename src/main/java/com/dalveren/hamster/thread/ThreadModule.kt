/*
 * Thread module that supplies a ThreadTask as its task factory and builds named thread factories
 * from an optional group and prefix. It can also swap a thread for one made through
 * ThreadOptimizeProxy.
 */
package com.dalveren.hamster.thread
import unnamed.ApmModule
import unnamed.FpsCollectorProvider

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.thread.ThreadApi
import java.util.concurrent.ThreadFactory
import unnamed.NamedThreadFactory
import unnamed.ThreadOptimizeProxy
import unnamed.ThreadTask

@SpearImpl
class ThreadModule: ThreadApi, ApmModule {
    override fun install() {

    }

    override fun taskFactory(): FpsCollectorProvider {
        return ThreadTask()
    }

    override fun factory(threadGroup: ThreadGroup?, namePrefix: String?): ThreadFactory {
        return NamedThreadFactory(namePrefix, threadGroup)
    }

    override fun replace(thread: Thread): Thread {
        // A replacement is made only when stackSize is nonzero. It keeps the original's group and
        // name and gets the original thread as its second argument. Otherwise the same thread
        // comes back unchanged.
        return if (ThreadOptimizeProxy.stackSize != 0L) {
            ThreadOptimizeProxy.newThread(thread.threadGroup, thread, thread.name)
        } else thread
    }
}
