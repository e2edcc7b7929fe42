/*
 * Forwards filter and extra-file callbacks from MemoryLeakApi into properties on LeakInspector,
 * and keeps a listener registry for leak callbacks. Each setter replaces whatever was set before.
 * The MemoryLeakModule2 built by taskFactory gets no reference to this module.
 */
package com.dalveren.hamster.memory.leak

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.leak.MemoryLeakApi

import java.lang.ref.WeakReference

import unnamed.ApmModule
import unnamed.FpsCollectorProvider
import unnamed.LeakCallback
import unnamed.LeakInspector
import unnamed.ListenerRegistry
import unnamed.MemoryLeakModule2

@SpearImpl
internal class MemoryLeakModule : ApmModule, MemoryLeakApi {
    override fun setAfterFilter(filter: (reference: WeakReference<Any>) -> Boolean) {
        // Null references are rejected before the caller's filter runs, so that filter only ever
        // sees a non-null reference.
        LeakInspector.skipRefFilter = { ref -> ref != null && filter(ref) }
    }

    override fun setBeforeFilter(filter: (keyReference: Any) -> Boolean) {
        LeakInspector.excludeFilter = filter
    }

    override var leakMonitorObserver: ListenerRegistry<LeakCallback> = ListenerRegistry()

    override fun setCustomFileProvider(provider: (fileName: String) -> List<String>) {
        LeakInspector.extraFilesProvider = provider
    }

    override fun taskFactory(): FpsCollectorProvider = MemoryLeakModule2()

    override fun install() {

    }
}
