/*
 * Samples process PSS and Java heap use on a timer, shows them on the debug view and reports
 * memory ceiling events. As an immediate, repeatable handler, perform runs every 2 s once
 * AppContextHolder3 is initialized and every 5 s before that. Above the configured heap share, it
 * notifies low-memory listeners. At most once per instance, it also dumps an hprof, zips it and
 * reports an event that points at the zip. A level-0 event with zeroed fields is reported once, on
 * the first run.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingApi
import com.dalveren.hamster.base.apm.api.ui.IDebugViewApi
import com.dalveren.hamster.base.log.HamsterLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MemoryMonitor(property: ModuleDispatchInfo, private val ceilingApi: MemoryCeilingApi) :
    AbstractUnitSuspendHandler(property), VmCollectorApi {

    override fun isImmediate() = true

    override fun isRepeatable() = true

    override fun interval(): Long {
        return if (AppContextHolder3.initialized) 2 * 1000L else 5 * 1000L
    }

    /**
     * Each flag moves from false to true once through compareAndSet, so its report fires at most
     * once per instance even if runs overlap.
     */
    private val lowMemoryReported = AtomicBoolean(false)
    private val memoryReported = AtomicBoolean(false)
    /**
     * Process PSS in bytes from the latest run; it is 0 when ActivityManager is missing, returns
     * nothing or throws.
     */
    internal var pssBytes: Long = 0
    private var heapUsedBytes: Long = 0

    override suspend fun perform() {
        val pid = Process.myPid()
        pssBytes = try {
            val activityManager =
                HamsterContext.application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val info = activityManager?.getProcessMemoryInfo(intArrayOf(pid))
            if (info?.isNotEmpty() == true) {
                // totalPss is in kilobytes, so 2048 becomes 2,097,152 bytes.
                info[0].totalPss.toLong() * 1024
            } else {
                0L
            }
        } catch (e: Exception) {
            HamsterLog.errorWithStack("MemoryCeilingTask", e)
            0L
        }

        val runtime = Runtime.getRuntime()
        val total = runtime.totalMemory()
        val free = runtime.freeMemory()
        heapUsedBytes = total - free
        val maxHeap = runtime.maxMemory()
        // Fraction of max heap in use: 192 MB used of 256 MB gives 0.75, shown below as 75.00%.
        val percent = (heapUsedBytes.toFloat() / maxHeap.toFloat())
        val api: IDebugViewApi = DebugViewApiHolder.debugViewApi
        api.updateMsg("memory_ceiling") {
            """
                MEMORY CEILING SIZE INFORMATION
                TOTAL SIZE: ${ApmUtils.formatSize(total)}
                FREE SIZE: ${ApmUtils.formatSize(free)}
                USED SIZE: ${ApmUtils.formatSize(total - free)}
                MAX SIZE: ${ApmUtils.formatSize(Runtime.getRuntime().maxMemory())}
                PROCESS COMMIT SIZE: ${ApmUtils.formatSize(pssBytes)}
            """.trimIndent()
        }
        api.updateStatus("memory_ceiling") {
            "USED PERCENTAGE:${String.format("%.2f", percent * 100)}%"
        }

        // The threshold is a fraction, so a 0.8 setting trips above 80%; listeners are notified on
        // every such sample, and only the dump is guarded.
        if (percent > HamsterContext.config.ceilingConfig.ceilingThreshold) {
            val event = MemoryCeilingEvent().also {
                it.level = 1
                it.threshold = heapUsedBytes
                it.ratio = it.threshold.toDouble() / Runtime.getRuntime().maxMemory()
                it.totalMemory = MapsMemoryReader.readMappedBytes()
                it.availableMemory = pssBytes
            }
            ceilingApi.lowMemoryObserver.notifyListeners {
                // the callback itself does nothing
            }
            // The flag is set before the dump starts and is never reset, so a dump or zip that
            // fails is not tried again.
            if (lowMemoryReported.compareAndSet(false, true)) {
                // The dump and zip run on the IO dispatcher, so perform does not wait for them.
                GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
                    val filePaths = mutableListOf<String>()
                    val filePath = MemoryDumpHelper.dumpHprof("LowMemory")
                    if (filePath != null) {
                        filePaths.add(filePath)
                        val output = ApmUtils.buildFile(MemoryDumpHelper.hprofCacheImpl, "LowMemory", "zip").absolutePath
                        val zipResult = try {
                            ZipUtil.zip(filePaths, output, false)
                        } catch (e: Exception) {
                            false
                        }
                        // The event is reported only when zipping succeeds, with the zip path in
                        // reason.
                        if (zipResult) {
                            event.reason = output
                            ApmUtils.report(event)
                        }

                    }
                }
            }
        }

        if (memoryReported.compareAndSet(false, true)) {
            val event = MemoryCeilingEvent().also {
                it.level = 0
                it.threshold = 0
                it.ratio = 0.0
                it.totalMemory = 0
                it.availableMemory = 0
            }
            ApmUtils.report(event)
        }
    }

}
