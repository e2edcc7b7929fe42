/*
 * Declares a leak-monitoring contract with a replaceable registry of leak callbacks, a setter for
 * a String-to-List<String> file provider, and setters for two predicate filters.
 */
package com.dalveren.hamster.base.apm.api.leak

import com.dalveren.android.spear.SpearService
import java.lang.ref.WeakReference
import unnamed.LeakCallback
import unnamed.ListenerRegistry

@SpearService
interface MemoryLeakApi {
    /** 内存泄漏监听 */
    var leakMonitorObserver: ListenerRegistry<LeakCallback>

    fun setCustomFileProvider(provider: (String) -> List<String>)

    fun setAfterFilter(filter: (WeakReference<Any>) -> Boolean)

    fun setBeforeFilter(filter: (Any) -> Boolean)
}
