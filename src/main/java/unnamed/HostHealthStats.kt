/*
 * Counts request outcomes overall, per IP and per host, decides whether one entry should be
 * blocked, and renders everything as a readable multi-line dump. The two maps are plain HashMap
 * instances; dumpStats locks each map while reading it, so that lock only helps if code that
 * changes the maps locks the same object.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class HostHealthStats {
    val totalStats: RequestStats = RequestStats()
    val ipStats: HashMap<String, RequestStats> = HashMap()
    val hostStats: HashMap<String, RequestStats> = HashMap()
    val weightConsecutiveFail = AtomicInteger(0)

    override fun toString(): String {
        // trimIndent removes the common leading spaces of the template pieces, so each label
        // starts at the left margin.
        return CommonUtils2.newBuilderString("\n            Total:\n            ")
            .append(this.totalStats)
            .append("\n            weightConsecutiveFail:")
            .append(this.weightConsecutiveFail)
            .append("\n            ip:[\n            ")
            .append(dumpStats(this.ipStats))
            .append("]\n            host:[\n            ")
            .append(dumpStats(this.hostStats))
            .append("]\n        ").toString().trimIndent()
    }

    // Blocks an entry that never succeeded and failed 5+ times in a row while requests overall do succeed.
    fun shouldBlock(stats: RequestStats): Boolean {
        // Example: overall success 12, entry success 0, consecutiveFail 5 gives true; with overall
        // success 0, as when nothing gets through at all, nothing is blocked.
        if (totalStats.success != 0 && 
            stats.success == 0 && 
            stats.consecutiveFail >= 5) {
            return true
        }
        return false
    }

    fun dumpStats(map: HashMap<String, RequestStats>): String {
        val sb = StringBuilder()
        synchronized(map) {
            for ((key, stats) in map) {
                sb.append(key)
                    .append(" --- ")
                    .append(stats)
                    .append("\n")
            }
        }
        return sb.toString()
    }
}
