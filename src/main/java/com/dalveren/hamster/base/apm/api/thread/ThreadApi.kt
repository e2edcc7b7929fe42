/*
 * Declares a SpearService that may substitute a Thread and builds named ThreadFactory instances.
 */
package com.dalveren.hamster.base.apm.api.thread

import com.dalveren.android.spear.SpearService
import java.util.concurrent.ThreadFactory

@SpearService
interface ThreadApi {
    fun replace(thread: Thread): Thread
    fun factory(threadGroup: ThreadGroup?, namePrefix: String?): ThreadFactory
}
