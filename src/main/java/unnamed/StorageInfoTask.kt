/*
 * Runs a delayed, throttled storage survey. After the configured delay, it skips the run when the
 * last-run stamp in AppPreferences is within repeatInterval. Otherwise it stores a new stamp,
 * scans the app's internal and external files and cache directories with FileCacheScanner, and
 * reads external and system partition sizes with StatFs. Low combined free space notifies
 * listeners and clears every FileCacheService cache. The filled StorageInfo, including install and
 * update times and collection cost, goes to the debug view and ApmUtils, and then into
 * storageInfoCache.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import com.dalveren.hamster.base.apm.api.storage.StorageApi
import com.dalveren.hamster.base.log.HamsterLog
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StorageInfoTask(task: ModuleDispatchInfo, val storageApi: StorageApi) : AbstractUnitSuspendHandler(task) {
    val config: StorageConfig = HamsterContext.config.storageConfig

    override suspend fun perform() {
        delay(config.taskDelayTime)
        val sp = AppPreferences.store
        val now: Long = System.currentTimeMillis()
        // Defaults to 0 on the first run, so the difference exceeds the interval and collection
        // goes ahead.
        val lastTime: Long = sp.getLong(SP_KEY_LAST_STORAGE_INFO_TIME, 0L)
        // Collect at most once per repeat interval
        if (now - lastTime <= HamsterContext.config.storageConfig.repeatInterval) {
            return
        }
        // The stamp is written before scanning, so a run that throws later still counts and is not
        // repeated until the interval passes.
        sp.putLong(SP_KEY_LAST_STORAGE_INFO_TIME, System.currentTimeMillis()).apply()
        val startTime: Long = SystemClock.uptimeMillis()
        val storageInfo = StorageInfo()
        val context: Context = HamsterContext.context
        val maxDepth: Long? = config.fileDepth
        // One scanner accumulates across all scanned roots, so totalSize and the top lists cover
        // them together; a null fileDepth passes null as the depth limit.
        val scanner = FileCacheScanner(config.collectTopN.toInt(), maxDepth?.toInt())
        scanner.scan(context.filesDir)
        scanner.scan(context.cacheDir)
        // External app directories can be null when shared storage is unavailable, so each is
        // scanned only when present.
        val filesDir: File? = context.getExternalFilesDir(null)
        if (filesDir != null) {
            scanner.scan(filesDir)
        }
        val cacheDir: File? = context.getExternalCacheDir()
        if (cacheDir != null) {
            scanner.scan(cacheDir)
        }
        storageInfo.appUsedSize = scanner.totalSize
        storageInfo.topFiles = scanner.largestFiles
        storageInfo.topDirs = scanner.largestDirs

        val sdCardState: String = Environment.getExternalStorageState()

        if (Environment.MEDIA_MOUNTED == sdCardState) {
            // A failed StatFs is logged and leaves the external sizes at their StorageInfo
            // defaults.
            var sdStatFs: StatFs? = null
            try {
                val sdRoot: File = Environment.getExternalStorageDirectory()
                sdStatFs = StatFs(sdRoot.getPath())
            } catch (e: Exception) {
                HamsterLog.logThrowable("StorageTask", "[calcSDCard]", e)
            }
            if (sdStatFs != null) {
                val blockSize: Long = sdStatFs.getBlockSize().toLong()
                val totalBlocks: Long = sdStatFs.getBlockCount().toLong()
                val availableBlocks: Long = sdStatFs.getAvailableBlocks().toLong()
                // Bytes are block count times block size; e.g. 1000 blocks of 4096 bytes gives
                // 4096000.
                storageInfo.externalTotalSize = totalBlocks * blockSize
                storageInfo.externalAvailSize = availableBlocks * blockSize
            }
        }

        val systemRoot: File = Environment.getRootDirectory()
        var systemDirStat: StatFs? = null
        try {
            systemDirStat = StatFs(systemRoot.getPath())
        } catch (e: Exception) {
            HamsterLog.logThrowable("StorageTask", "[calcSystem]", e)
        }
        if (systemDirStat != null) {
            val blockSize: Long = systemDirStat.getBlockSize().toLong()
            val totalBlocks: Long = systemDirStat.getBlockCount().toLong()
            val availableBlocks: Long = systemDirStat.getAvailableBlocks().toLong()
            storageInfo.rootTotalSize = totalBlocks * blockSize
            storageInfo.rootAvailSize = availableBlocks * blockSize
        }

        // On low free space, notify observers and clear every registered file cache
        if (storageInfo.externalAvailSize + storageInfo.rootAvailSize < config.lowStorageSpaceMB * 1024 * 1024) {
            // Reached when external plus root free bytes fall below lowStorageSpaceMB times
            // 1048576, e.g. 100 MB gives 104857600; listeners are told before any cache is
            // cleared.
            storageApi.lowStorageObserver.notifyListeners(UnitListenerInvoker())
            // Throwing here ends perform after listeners were notified but before caches are
            // cleared or the report is stored.
            if (!FileCacheService.initialized) {
                throw RuntimeException("Please init FileCacheService first!")
            }
            for ((_, cache) in FileCacheService.caches) {
                // Each clear is launched in GlobalScope on FileCacheService.ioDispatcher and not
                // awaited, so reporting below can run while clearing continues.
                GlobalScope.launch(FileCacheService.ioDispatcher) {
                    cache.clear()
                }
            }
        }

        var packageInfo: PackageInfo? = null
        val appContext: Context = HamsterContext.application
        val packageManager: PackageManager? = appContext.getPackageManager()
        if (packageManager != null) {
            try {
                // Flags 0 requests only the base PackageInfo; a failed lookup is logged or ignored
                // and leaves both dates unset.
                packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0)
            } catch (e: PackageManager.NameNotFoundException) {
                HamsterLog.warn(
                    "PackageManagerWrapper",
                    CommonUtils2.newStringBuilder("Name not found: ").append(appContext.getPackageName()).toString()
                )
            } catch (e: Exception) {
                // ignored
            }
        }
        if (packageInfo != null) {
            storageInfo.appInstallDate = packageInfo.firstInstallTime
            storageInfo.lastAppUpdateDate = packageInfo.lastUpdateTime
        }

        // Uptime milliseconds measured from just after the throttle check, so the initial delay is
        // excluded.
        storageInfo.collectCost = SystemClock.uptimeMillis() - startTime

        DebugViewApiHolder.debugViewApi.updateStatus("storage", StorageStatusSupplier(storageInfo))

        ApmUtils.reportCacheIssue(storageInfo)
        // Stored under storageInfo.cacheKey only after the debug view and ApmUtils have received
        // it.
        storageInfoCache.put2(storageInfo.cacheKey, storageInfo)
    }

    companion object {
        /**
         * Preference key for the last-run stamp that perform reads and writes.
         */
        const val SP_KEY_LAST_STORAGE_INFO_TIME: String = "sp_key_last_storage_info_time"

        internal val storageInfoCache: MemoryCache<StorageInfo> = MemoryCache<StorageInfo>()
    }
}
