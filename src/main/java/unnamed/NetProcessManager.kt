/*
 * Tracks network process info in a concurrent map. Lookups use the identity hash of an OkHttp Call
 * as the key.
 */
package unnamed
import okhttp3.Call

import com.dalveren.hamster.base.log.HamsterLog
import java.util.concurrent.ConcurrentHashMap

class NetProcessManager {
    val processes = ConcurrentHashMap<Int, NetProcessInfo>()

    fun getProcessByRequest(req: Call): NetProcessInfo? {
        val code = System.identityHashCode(req)
        val info = processes[code]
        if (info == null) {
            HamsterLog.warn("NetProcessManager", "[get] can't find process with $code")
        }
        return info
    }

    fun reportAndRemove(info: NetProcessInfo) {
        // Only a retry-enabled, processed entry is removed, keyed by its attemptCount. Upload runs
        // only if that key held an entry, so a repeated call uploads nothing until the key is
        // filled again.
        if (info.retryEnabled && info.processed) {
            val target = processes.remove(info.attemptCount)
            if (target != null) {
                HamsterLog.debug("NetProcessManager", "[triggerReport] ${target.attemptCount}")
                info.upload()
            }
        }
    }
}
