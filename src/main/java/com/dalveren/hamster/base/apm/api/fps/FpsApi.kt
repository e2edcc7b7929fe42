/*
 * Declares a service contract exposing three read-only observer lists for frame-rate reports, low
 * frame-rate events and severe dropped-frame events.
 */
package com.dalveren.hamster.base.apm.api.fps

import com.dalveren.android.spear.SpearService
import unnamed.FpsEvent
import unnamed.FpsInfo
import unnamed.FpsInfoEvent
import unnamed.ObserverList

@SpearService
interface FpsApi {
    /** Fps 上报事件 */
    val fpsReportObserver: ObserverList<FpsInfo>

    /** Low Fps 事件 */
    val lowFpsObserver: ObserverList<FpsInfoEvent>

    /** 超级卡帧事件 */
    val evilFrameObserver: ObserverList<FpsEvent>
}
