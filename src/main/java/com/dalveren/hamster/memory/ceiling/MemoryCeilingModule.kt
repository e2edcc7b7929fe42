/*
 * Exposes one observer list of memory-ceiling events through MemoryCeilingApi and passes the
 * module itself to MemoryCeilingModule2 from taskFactory. install does nothing.
 */
package com.dalveren.hamster.memory.ceiling
import unnamed.ObserverList

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingApi

import unnamed.ApmModule
import unnamed.FpsCollectorProvider
import unnamed.MemoryCeilingEvent
import unnamed.MemoryCeilingModule2

@SpearImpl
internal class MemoryCeilingModule : ApmModule, MemoryCeilingApi {

    override var lowMemoryObserver: ObserverList<MemoryCeilingEvent> = ObserverList()

    override fun taskFactory(): FpsCollectorProvider = MemoryCeilingModule2(this)

    override fun install() {

    }
}
