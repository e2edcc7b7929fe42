package com.dalveren.hamster.block

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.block.BlockApi
import unnamed.ApmModule
import unnamed.BlockModule2
import unnamed.BlockRecord
import unnamed.EventObserver
import unnamed.HamsterTask

@SpearImpl
class BlockModule : BlockApi, ApmModule {
    override fun install() {
    }

    /**
     * One observer per module instance, created at construction.
     */
    override val blockObserver = EventObserver<BlockRecord>()

    /**
     * Each call returns a new BlockModule2 bound to this module.
     */
    override fun taskFactory(): HamsterTask = BlockModule2(this)
}
