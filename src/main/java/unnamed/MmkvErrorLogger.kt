package unnamed

import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

class MmkvErrorLogger : o37 {

    /**
     * Logs the mmapId when present and asks MMKV to discard the affected data.
     */
    override fun a(
        mmapId: String?
    ): MMKVRecoverStrategic {
        mmapId?.let {
            ErrorLogger.logException(Exception(mmapId))
        }
        return MMKVRecoverStrategic.OnErrorDiscard
    }

    /**
     * Same as a: logs the mmapId and discards instead of recovering.
     */
    override fun c(
        mmapId: String?
    ): MMKVRecoverStrategic {
        mmapId?.let {
            ErrorLogger.logException(Exception(mmapId))
        }
        return MMKVRecoverStrategic.OnErrorDiscard
    }

    override fun b(
        level: MMKVLogLevel?,
        file: String?,
        line: Int,
        function: String?,
        message: String?
    ) {
        // Example: "<a.cpp:12::load> msg".
        val logMessage = "<$file:$line::$function> $message"
        // Error-level messages are logged at info level. Every other level goes to debug.
        if (level == MMKVLogLevel.LevelError) {
            AppLogger.logInfo("MMKVLogger") { logMessage }
        } else {
            AppLogger.logDebug("MMKVLogger") { logMessage }
        }
    }
}
