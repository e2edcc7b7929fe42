/*
 * Implements the memory-ceiling contract with a new ObserverList per instance; nothing in this
 * class ever posts to it.
 */
package com.dalveren.hamster.base.apm.api.ceiling

import com.dalveren.android.spear.SpearNoop
import unnamed.MemoryCeilingEvent
import unnamed.ObserverList

@SpearNoop
class MemoryCeilingNoop : MemoryCeilingApi {
    override var lowMemoryObserver: ObserverList<MemoryCeilingEvent> = ObserverList()
}
