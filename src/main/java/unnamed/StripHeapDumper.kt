/*
 * Writes a stripped heap dump beside the requested path, renaming the file from "dump" to
 * "dump_strip". When fork dumping is ready, it uses the inherited dump(). Otherwise it falls back
 * to Debug.dumpHprofData, but only when the leak config allows standard dumps. Every outcome is a
 * DumpResult pairing a success flag with the path used.
 */
package unnamed

import android.os.Debug
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.memorydump.dumper.BasicHeapDumper
import unnamed.DumpFileResolver.DumpResult
import java.io.File
import java.io.IOException

internal object StripHeapDumper : BasicHeapDumper(), DumpFileResolver {
    /**
     * Computed once, when the object is first initialized, from the base class's library-loaded
     * and strip-dump readiness flags.
     */
    @JvmField
    val isSupported: Boolean =
        BasicHeapDumper.soLoaded && BasicHeapDumper.stripDumpReady

    override fun resolve(path: String?): DumpResult {
        HamsterLog.info("StripHeapDumper", "dump $path")
        // When canDump() is false, no dump is attempted and the result has an empty path.
        if (!canDump()) return DumpResult(false, "")

        return path?.let {
            val oldName = File(it).name
            val newName = oldName.replace("dump", "dump_strip")
            // Example: /data/x/dump_1.hprof becomes /data/x/dump_strip_1.hprof.
            val currentPath = it.replace(oldName, newName)
            hprofName(currentPath)

            if (BasicHeapDumper.forkDumpReady) {
                // The success flag is whatever dump(currentPath) returns.
                DumpResult(dump(currentPath), currentPath)
            } else {
                if (HamsterContext.config.leakConfig.isStandardDumpEnabled()) {
                    var isSuccess = true
                    try {
                        Debug.dumpHprofData(currentPath)
                    } catch (e: IOException) {
                        isSuccess = false
                        HamsterLog.logThrowable("BasicHeapDumper", null, e)
                    }
                    DumpResult(isSuccess, currentPath)
                } else {
                    DumpResult(false, currentPath)
                }
            }
        } ?: DumpResult(false, "")
    }
}
