/*
 * Reads chosen fields from the current process's /proc status file into a map. It returns null
 * when no keys are given or the file is absent or unreadable. Open, read and close failures are
 * logged at debug level and swallowed, so the map may be partial or empty.
 */
package unnamed

import android.os.Process
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.HashMap

class ProcStatusReader {

    /**
     * Read specific status values from proc
     *
     * @param keys status keys to look for
     * @return found status values, null when no keys are given or the status file can't be read
     */
    fun readStatusValues(vararg keys: String): Map<String, String>? {
        if (keys.isEmpty()) return null
        val pid = Process.myPid()
        val statusFile = File("/proc/%s/status".format(pid))
        if (!statusFile.exists() || !statusFile.isFile || !statusFile.canRead()) return null
        val statusValues = HashMap<String, String>()
        var count = with(Int) { 0 }
        val valueCount = keys.size
        // A bare return inside this anonymous function ends the whole scan, not just the current
        // line, so reading stops once the count reaches the number of keys.
        val disposable: (BufferedReader) -> Unit = fun(reader: BufferedReader) {
            reader.lineSequence().forEach line@{ line ->
                if (line.isBlank()) return@line
                // Only lines with exactly one colon are used. For example, "VmRSS:   1234 kB"
                // yields the key VmRSS and the value "1234 kB" after trimming.
                val pair = line.split(":")
                if (pair.size != 2) return@line
                val key = pair[0].trim()
                // Lines whose key was not requested are skipped and do not raise the count.
                keys.firstOrNull { s -> s == key } ?: return@line
                statusValues[key] = pair[1].trim()
                // Stop once every key has been found
                if (++count == valueCount) return
            }
        }
        val reader = try {
            BufferedReader(InputStreamReader(FileInputStream(statusFile)))
        } catch (e: Throwable) {
            logDebug("safelyCreate", e)
            null
        }
        if (reader != null) {
            try {
                disposable(reader)
            } catch (e: Throwable) {
                logDebug("safelyUse", e)
            } finally {
                try {
                    reader.close()
                } catch (e: Throwable) {
                    logDebug("safelyUse", e)
                }
            }
        }
        return statusValues
    }

    private fun logDebug(tag: String, error: Throwable) {
        // Logs only when the global log level is at least the DEBUG value.
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug(tag, error.message.toString())
        }
    }
}
