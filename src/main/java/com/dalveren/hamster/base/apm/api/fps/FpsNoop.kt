/*
 * Implements the frame-rate contract with three ObserverList instances built at construction; the
 * val properties keep returning those same lists, and nothing here posts to them.
 */
package com.dalveren.hamster.base.apm.api.fps

import com.dalveren.android.spear.SpearNoop
import unnamed.FpsEvent
import unnamed.FpsInfo
import unnamed.FpsInfoEvent
import unnamed.ObserverList

@SpearNoop
class FpsNoop : FpsApi {
    override val fpsReportObserver: ObserverList<FpsInfo> = ObserverList()

    override val lowFpsObserver: ObserverList<FpsInfoEvent> = ObserverList()

    override val evilFrameObserver: ObserverList<FpsEvent> = ObserverList()
}
