package unnamed

import android.os.Debug
import com.dalveren.hamster.base.log.HamsterLog
import unnamed.DumpFileResolver.DumpResult
import java.io.IOException

/**
 * Dumps the heap in process through the system call; the app waits until the file is written.
 */
internal object LegacyHeapDumper : DumpFileResolver {
    val isSupported: Boolean
        get() = HamsterContext.config.leakConfig.isStandardDumpEnabled()

    override fun resolve(path: String?): DumpResult {
        HamsterLog.info("LegacyHeapDumper", "dump $path")
        if (path == null) return DumpResult(false, "")
        return try {
            Debug.dumpHprofData(path)
            DumpResult(true, path)
        } catch (e: IOException) {
            HamsterLog.logThrowable("LegacyHeapDumper", null, e)
            DumpResult(false, path)
        }
    }
}
