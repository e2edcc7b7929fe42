/*
 * @SpearNoop BlockApi whose observer list is created once for each instance and never filled here.
 */
package com.dalveren.hamster.base.apm.api.block

import com.dalveren.android.spear.SpearNoop
import unnamed.ObserverList
import unnamed.BlockRecord

@SpearNoop
class BlockNoop : BlockApi {
    override val blockObserver: ObserverList<BlockRecord> = ObserverList<BlockRecord>()
}
