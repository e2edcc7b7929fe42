/*
 * An APM module with an empty install that owns one BlockRecord observer list; each taskFactory
 * call builds a new BlockModule2 bound to this module.
 */
package com.dalveren.hamster.block
import unnamed.FpsCollectorProvider
import unnamed.ObserverList

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.block.BlockApi
import unnamed.ApmModule
import unnamed.BlockModule2
import unnamed.BlockRecord
@SpearImpl
class BlockModule : BlockApi, ApmModule {
    override fun install() {
    }

    override val blockObserver = ObserverList<BlockRecord>()

    override fun taskFactory(): FpsCollectorProvider = BlockModule2(this)
}
