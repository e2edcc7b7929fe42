/*
 * Implements the leak contract with a new ListenerRegistry that nothing here notifies; the three
 * setters discard their lambdas, so installing a provider or filter changes nothing.
 */
package com.dalveren.hamster.base.apm.api.leak

import com.dalveren.android.spear.SpearNoop
import java.lang.ref.WeakReference
import unnamed.LeakCallback
import unnamed.ListenerRegistry

@SpearNoop
class MemoryLeakNoop : MemoryLeakApi {
    override var leakMonitorObserver: ListenerRegistry<LeakCallback> = ListenerRegistry()

    override fun setCustomFileProvider(provider: (String) -> List<String>) {
    }

    override fun setAfterFilter(filter: (WeakReference<Any>) -> Boolean) {
    }

    override fun setBeforeFilter(filter: (Any) -> Boolean) {
    }
}
