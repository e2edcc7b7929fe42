/*
 * Service contract exposing an observer list of BlockRecord entries for subscribers to use.
 */
package com.dalveren.hamster.base.apm.api.block

import com.dalveren.android.spear.SpearService
import unnamed.ObserverList
import unnamed.BlockRecord

@SpearService
interface BlockApi {

    val blockObserver: ObserverList<BlockRecord>

}
