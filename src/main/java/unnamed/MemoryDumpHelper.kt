/*
 * Takes a heap dump into a new file from an encrypted cache and returns that file's path, or null
 * if the dump fails. The dumper is the first of three whose isSupported is true. A mutex lets only
 * one dump run at a time. The cache is configured once through the createFastLazy delegate, and
 * its directory is ensured to exist before any file is made in it.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import com.dalveren.hamster.base.log.HamsterLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MemoryDumpHelper {
    // The first dumper that is supported, or null if none is
    private val heapDumper: DumpFileResolver? by createFastLazy {
        when {
            StripHeapDumper.isSupported ->
                StripHeapDumper
            ForkHeapDumper.isSupported ->
                ForkHeapDumper
            LegacyHeapDumper.isSupported ->
                LegacyHeapDumper
            else -> null
        }
    }

    /**
     * Held so that concurrent dumpHprof callers suspend in turn instead of writing dumps in
     * parallel.
     */
    private val dumpMutex by createFastLazy {
        Mutex()
    }
    private val hprofCache by createFastLazy {
        // The cache uses the key "hprof", encryption, and a clean policy built from
        // TriggerType.FETCH and 10.
        CacheManager.createCache(
            key = "hprof",
            encrypt = true,
            cleanStrategy = FileCacheCleaner2.buildDefaultCleanPolicy(TriggerType.FETCH, 10)
        ).also {
            // Done here so that newFile in dumpHprof can always create its file inside an existing
            // directory.
            it.cacheDir.ensureDirExist()
        }
    }

    val hprofCacheImpl: FileCache
        get() = hprofCache

    suspend fun dumpHprof(memoryProblemType: String): String? {
        return dumpMutex.withLock {
            HamsterLog.debug("MemoryDumpHelper", "ReportLog dumpHprof: $memoryProblemType")
            val dumpFile =
                hprofCacheImpl.newFile("dump", "hprof")
            try {
                val startTime = System.currentTimeMillis()
                // With no supported dumper, the fallback DumpResult(false, "") makes the method
                // return null.
                val dumpResult = heapDumper?.resolve(dumpFile.absolutePath) ?: DumpFileResolver.DumpResult(false, "")
                val endTime = System.currentTimeMillis()
                HamsterLog.debug(
                    "MemoryDumpHelper",
                    "dump used ${endTime - startTime} ms"
                )

                if (dumpResult.isSuccessful) {
                    dumpResult.dumpFilePath
                } else {
                    null
                }
            } catch (ex: Throwable) {
                HamsterLog.errorWithStack("MemoryDumpHelper", ex)
                null
            }
        }
    }
}
