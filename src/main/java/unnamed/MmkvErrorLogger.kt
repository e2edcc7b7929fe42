/*
 * MMKV handler that reports CRC and file-length failures to ErrorLogger with the mmap id and tells
 * MMKV to discard the data. It also routes MMKV's own log lines into AppLogger.
 */
package unnamed

import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

class MmkvErrorLogger : MMKVHandler {

    override fun onMMKVCRCCheckFail(
        mmapId: String?
    ): MMKVRecoverStrategic {
        // A null id logs nothing, but the data is still discarded.
        mmapId?.let {
            ErrorLogger.logException(Exception(mmapId))
        }
        return MMKVRecoverStrategic.OnErrorDiscard
    }

    /**
     * Same as onMMKVCRCCheckFail: logs the mmapId and discards instead of recovering.
     */
    override fun onMMKVFileLengthError(
        mmapId: String?
    ): MMKVRecoverStrategic {
        mmapId?.let {
            ErrorLogger.logException(Exception(mmapId))
        }
        return MMKVRecoverStrategic.OnErrorDiscard
    }

    /**
     * Returning true sends MMKV's log output to mmkvLog.
     */
    override fun wantLogRedirecting(): Boolean = true

    override fun mmkvLog(
        level: MMKVLogLevel?,
        file: String?,
        line: Int,
        function: String?,
        message: String?
    ) {
        val logMessage = "<$file:$line::$function> $message"
        // Error-level lines go to logInfo, all other levels to logDebug.
        if (level == MMKVLogLevel.LevelError) {
            AppLogger.logInfo("MMKVLogger") { logMessage }
        } else {
            AppLogger.logDebug("MMKVLogger") { logMessage }
        }
    }
}
