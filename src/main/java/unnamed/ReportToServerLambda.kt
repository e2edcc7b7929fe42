/*
 * Reports one FpsInfo sample three ways: to ApmUtils as a cache issue, as a debug message keyed by
 * its state, and to every listener on fpsApi's report observer.
 */
package unnamed

import com.dalveren.hamster.base.pagestack.UIStackState

internal fun FpsTracker.reportToServer(i: FpsInfo) {
    ApmUtils.reportCacheIssue(i)

    // The settled-state message leaves out the fps distribution that messages for other states
    // include.
    if (i.state == UIStackState.SETTLED.value) {
        DebugViewApiHolder.debugViewApi.updateMsg("fps${i.state}",
                object : DebugViewApi.MsgCallback {
                    override val message: String?
                        get() = "current state: ${i.state}, fps: ${i.average_fps}"
                })
    } else {
        DebugViewApiHolder.debugViewApi.updateMsg("fps${i.state}",
                object : DebugViewApi.MsgCallback {
                    override val message: String?
                        get() = "current state: ${i.state}, fps: ${i.average_fps}, fps_distribution: ${i.fps_distribution}"
                })
    }

    fpsApi.fpsReportObserver.notifyListeners { listener ->
        listener(i)
    }

}
