/*
 * Tracks objects through weak references, forces garbage collection while waiting, and dumps the
 * heap if an object stays reachable past a retry limit. watch fills a pooled PooledLabel and
 * launches a WatchJob on the IO dispatcher. inspectLeak checks the referent every 5 seconds and
 * returns the tracker to trackerPool when the object is gone or an error is thrown. When the
 * retries run out, dumpLeak writes an hprof, zips it with extra files, notifies observers and
 * reports memory figures. lastGcTime is shared by all inspections, so forced collections are
 * spaced out across trackers.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.leak.MemoryLeakApi
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.pool.KeyedWeakReference
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LeakInspector {

    var trackerPool = PoolOwner(
        PooledLabel::class.java,
        20
    )
    /**
     * Milliseconds of the last forced collection; starting at 0 means the first inspection always
     * forces one.
     */
    var lastGcTime: Long = 0

    /**
     * The default filters exclude nothing, skip nothing and add no extra files.
     */
    var excludeFilter: (watchedObject: Any) -> Boolean = { _ -> false }
    var skipRefFilter: (ref: WeakReference<Any>?) -> Boolean = { _ -> false }
    var extraFilesProvider: (leakName: String) -> List<String> = { _ -> arrayListOf() }

    suspend fun collectExtraFile(files: MutableList<String>) {
        val logcat = LogcatReader().readLogcat()
        // Logcat output is added only when it is non-null and non-empty.
        if (logcat != null && logcat.isNotEmpty()) {
            files.add(logcat)
        }
    }

    suspend fun dumpLeak(leakName: String): DumpResult {
        val result = DumpResult()
        val zipFiles = arrayListOf<String>()
        findLeakObserver()?.notifyListeners { listener -> listener.onDumpStart(leakName) }
        val exFiles = extraFilesProvider.invoke(leakName)
        val leakFileName = leakName + "_leak"
        var hprofPath = MemoryDumpHelper.dumpHprof(leakName)
        // Without an hprof there is nothing to zip, so observers get a failed finish with an empty
        // path.
        if (hprofPath == null) {
            ServiceLocator.getService(MemoryLeakApi::class.java)?.leakMonitorObserver?.notifyListeners { listener ->
                listener.onDumpFinished(false, leakName, "")
            }
            HamsterLog.warn("LeakInspector", "generateHprof empty ", leakName)
            return result
        }
        findLeakObserver()?.notifyListeners { listener ->
            listener.onHprofGenerated(leakName)
        }
        val hFile = File(hprofPath)
        val hfileSize = hFile.length()
        // The zip holds the hprof first, then the provider's files, then logcat.
        zipFiles.add(hprofPath!!)
        if (exFiles.isNotEmpty()) {
            zipFiles.addAll(exFiles)
        }
        collectExtraFile(zipFiles)
        val out = MemoryDumpHelper.hprofCacheImpl.newFile(
            leakFileName,
            "zip"
        ).absolutePath
        // A zip exception counts as failure rather than propagating, so observers are still
        // notified.
        result.success = try {
            ZipUtil.zip(zipFiles, out, false)
        } catch (e: Exception) {
            false
        }
        HamsterLog.info("LeakInspector", "generateHprof success, leakName=$leakName, dumpPath=$out")
        findLeakObserver()?.notifyListeners { listener ->
            listener.onDumpFinished(result.success, leakName, out)
        }
        if (result.success) {
            val leakFileConfig = MemoryLeakConfig()
            // Used heap is total minus free, and the threshold is its share of max; for example,
            // 300 MB used with 512 MB max gives about 0.586.
            val remaining = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }
            val threshold = 1.0 * remaining / (Runtime.getRuntime().maxMemory())
            leakFileConfig.name = out
            leakFileConfig.label = leakName
            leakFileConfig.startTime = MapsMemoryReader.readMappedBytes()
            leakFileConfig.endTime = remaining
            leakFileConfig.threshold = threshold
            ApmUtils.reportCacheIssue(leakFileConfig)
        }
        return result
    }

    suspend fun inspectLeak(
        tracker: PooledLabel?,
        remainingRetries: Int
    ) {
        var tries = remainingRetries
        if (tracker == null) {
            HamsterLog.error("LeakInspector", "uuid is null")
            return
        }
        val uuid = tracker.toString()
        try {
            HamsterLog.info("LeakInspector", "Inspecting $uuid Time=${System.currentTimeMillis()} count=$tries")
            // A cleared referent means the object was collected, so there is no leak and the
            // tracker goes back to the pool.
            if (tracker.weakRef?.get() == null) {
                HamsterLog.info("LeakInspector", "inspect ", uuid, " finished no leak")
                trackerPool.release(tracker)
                return
            }
            tracker.weakRef?.apply { countTimes++ }
            // Incrementing before the check means a loop maximum of 3, starting from 0, dumps on
            // the third call after two 5-second waits.
            tries += 1
            if (tries.toLong() >= HamsterContext.config.leakConfig.getLoopMaxCount()) {
                findLeakObserver()?.notifyListeners { listener ->
                    listener.onRetryExhausted(
                        tracker.weakRef,
                        tracker.weakRef?.get() != null
                    )
                }
                // Observers have already heard about the exhausted retries, but this filter can
                // still stop the dump.
                if (skipRefFilter.invoke(tracker.weakRef)) {
                    return
                }
                // The dump runs only while the daily check for "memory_leak" allows it.
                if (MonitorCounter.checkDailyLimit(
                        "memory_leak",
                        AppPreferences.store
                    )
                ) {
                    dumpLeak(uuid)
                }
                return
            }
            val current = System.currentTimeMillis()
            val duration = current - lastGcTime
            // Collection is forced only if 5 seconds have passed since the last one by any
            // tracker.
            if (duration >= 5000) {
                @Suppress("BlockingMethodInNonBlockingContext") System.runFinalization()
                @Suppress("BlockingMethodInNonBlockingContext") Runtime.getRuntime().gc()
                lastGcTime = current
            }
            // The elapsed wait in seconds; with tries = 3 this is (3 - 1) * 5000 / 1000 = 10.
            findLeakObserver()?.notifyListeners { listener ->
                listener.onInspectRetry(
                    (tries - 1) * 5000 / 1000,
                    uuid
                )
            }
            delay(5000)
            // The recursive call carries the new count, so the loop-maximum check bounds the
            // recursion depth.
            inspectLeak(tracker, tries)
        } catch (e: Throwable) {
            HamsterLog.logThrowable(
                "LeakInspector",
                "error, $uuid, Time=${System.currentTimeMillis()} count=$tries Throwable: ",
                e
            )
            // Any throwable ends the inspection and returns the tracker to the pool.
            trackerPool.release(tracker)
        }
    }

    fun findLeakObserver() =
        ServiceLocator.getService(MemoryLeakApi::class.java)?.leakMonitorObserver

    fun watch(
        watchedObject: Any,
        suffix: String
    ) {
        // Observers are notified before the exclusion filter runs, so they see excluded objects
        // too.
        findLeakObserver()?.notifyListeners(CallbackInvoker(watchedObject))
        if (excludeFilter.invoke(watchedObject)) {
            return
        }
        var pooled: PooledLabel? = null
        try {
            pooled = trackerPool.acquire(PooledLabel::class.java) as? PooledLabel
            if (pooled != null) {
                pooled.weakRef = KeyedWeakReference(watchedObject)
                pooled.identityHash = UUID.randomUUID().toString().toCharArray()
                pooled.suffix = suffix
                pooled.typeName = watchedObject.javaClass.simpleName
            }
        } catch (e: Exception) {
            // If acquiring or filling the tracker fails, no inspection job is launched.
            pooled = null
        }

        if (pooled != null) GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
                WatchJob(pooled).run()
            }
    }

}
