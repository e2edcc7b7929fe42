/*
 * Holds the observer lists for FPS reports, low-FPS events and evil-frame events behind FpsApi.
 * Its taskFactory passes the module itself to FpsModule2, which gives that object access to those
 * lists. install does nothing.
 */
package com.dalveren.hamster.fps
import unnamed.ObserverList

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.fps.FpsApi

import unnamed.ApmModule
import unnamed.FpsCollectorProvider
import unnamed.FpsEvent
import unnamed.FpsInfo
import unnamed.FpsInfoEvent
import unnamed.FpsModule2

@SpearImpl
internal class FpsModule : ApmModule, FpsApi {
    override val fpsReportObserver = ObserverList<FpsInfo>()
    override val lowFpsObserver = ObserverList<FpsInfoEvent>()
    override val evilFrameObserver = ObserverList<FpsEvent>()

    override fun taskFactory(): FpsCollectorProvider = FpsModule2(this)

    override fun install() {

    }
}
