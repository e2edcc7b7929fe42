/*
 * Counts, per module and per calendar day, how often a report is attempted and says whether the
 * module's reportMaxTimes still allows it. Counts live in memory and are written to the preference
 * store as date_count on every third call, so a restarted process resumes from the last written
 * value.
 */
package unnamed

import android.content.SharedPreferences
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object MonitorCounter {
    private val monitorSummary = ConcurrentHashMap<String, Int>()
    private val summaryDay = ConcurrentHashMap<String, String>()
    private val df = DateFormatThreadLocal2("yyyyMMdd")

    @Synchronized
    fun checkDailyLimit(moduleName: String, sp: PreferenceStore?): Boolean {
        val spKey = "${moduleName}_today_times"
        val monitorCfg = HamsterContext.config.configMap()[moduleName]
            ?: return true // 未配置上报次数, 不限制
        var newTimes: Int = monitorSummary[moduleName] ?: -1
        val today = df.get()!!.format(Date())

        // Reloads on the first call in this process or after the day changes. A stored value from
        // another day restarts the count at 0.
        if (newTimes < 0 || summaryDay[moduleName] != today) {
            val timesInfo = sp?.getString(spKey, "${today}_0")
            newTimes = if (timesInfo?.split("_")?.firstOrNull()?.equals(today) == true) {
                timesInfo.split("_").lastOrNull()?.toInt() ?: 0
            } else {
                0
            }
        }

        newTimes += 1
        monitorSummary[moduleName] = newTimes
        summaryDay[moduleName] = today
        // Example: a stored today_5 restores 5, this call makes 6, 6 % 3 == 0 writes today_6, and
        // the result stays true while reportMaxTimes is at least 6.
        if (newTimes % 3 == 0) {
            sp?.putString(spKey, "${today}_${newTimes}")?.apply()
        }
        return monitorCfg.reportMaxTimes >= newTimes
    }
}
