package com.dalveren.hamster.fps

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.fps.FpsApi

import unnamed.ApmModule
import unnamed.EventObserver
import unnamed.FpsCollectorProvider
import unnamed.FpsEvent
import unnamed.FpsInfo
import unnamed.FpsInfoEvent
import unnamed.FpsModule2

@SpearImpl
internal class FpsModule : ApmModule, FpsApi {
    /**
     * Each observer belongs to this module instance, so another FpsModule instance has its own,
     * separate set.
     */
    override val fpsReportObserver = EventObserver<FpsInfo>()
    override val lowFpsObserver = EventObserver<FpsInfoEvent>()
    override val evilFrameObserver = EventObserver<FpsEvent>()

    /**
     * Each call builds a new FpsModule2 bound to this module.
     */
    override fun taskFactory(): FpsCollectorProvider = FpsModule2(module = this)

    /**
     * Nothing to set up at install time.
     */
    override fun install() {

    }
}
