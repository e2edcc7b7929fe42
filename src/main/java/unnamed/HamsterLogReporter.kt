/*
 * Reporter that logs each report's task name and JSON-serialized data to HamsterLog under the
 * HamsterReporter tag.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog

class HamsterLogReporter : ApmEventListener {
    override fun onReport(info: CommonDataHolder) {
        HamsterLog.info(
            "HamsterReporter",
            "name:" + info.data.taskName + " data:" + toJsonString(info.data)
        )
    }
}
