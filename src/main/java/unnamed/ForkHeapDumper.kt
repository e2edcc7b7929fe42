package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.memorydump.dumper.BasicHeapDumper
import unnamed.DumpFileResolver.DumpResult

/**
 * Writes the heap from a forked child, so the app is suspended only for the fork itself.
 */
internal object ForkHeapDumper : BasicHeapDumper(), DumpFileResolver {
    @JvmField
    val isSupported: Boolean =
        BasicHeapDumper.soLoaded && BasicHeapDumper.forkDumpReady

    override fun resolve(path: String?): DumpResult {
        HamsterLog.info("ForkHeapDumper", "dump $path")
        if (path == null || !canDump()) return DumpResult(false, path ?: "")
        return DumpResult(dump(path), path)
    }
}
