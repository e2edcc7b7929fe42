/*
 * Declares a service contract exposing a replaceable observer list for memory-ceiling events.
 */
package com.dalveren.hamster.base.apm.api.ceiling

import com.dalveren.android.spear.SpearService
import unnamed.MemoryCeilingEvent
import unnamed.ObserverList

@SpearService
interface MemoryCeilingApi {
    /**
     * 内存上限通知
     */
    var lowMemoryObserver: ObserverList<MemoryCeilingEvent>
}
