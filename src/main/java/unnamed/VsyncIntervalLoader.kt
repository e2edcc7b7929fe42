/*
 * Reads Choreographer's frame interval reflectively from the field "mFrameIntervalNanos". It falls
 * back to 16,666,667 ns, which is 1,000,000,000 / 60, one frame at 60 Hz. The value is logged at
 * debug level and wrapped in FrameInterval. Choreographer.getInstance throws on a thread without a
 * Looper.
 */
package unnamed

import android.view.Choreographer
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState

internal object VsyncIntervalLoader: () -> FrameInterval {

    override fun invoke(): FrameInterval {

        val defaultValue: Long = 16666667L

        //默认60帧，单位纳秒
        val vsyncInterval = ApmUtils.getFieldValue(
                Choreographer.getInstance(),
                "mFrameIntervalNanos",
                defaultValue
        ) as Long

        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("FpsTask.Config", "Device vSyncInterval: $vsyncInterval nanos")
        }
        return FrameInterval(vsyncInterval)
    }

}
