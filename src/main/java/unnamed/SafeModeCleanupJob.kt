/*
 * Wipes the app's local data and restarts it from the splash screen to leave safe mode. First it
 * deletes the databases and shared_prefs folders, plus the cache and files directories, under the
 * app data directory. Then it deletes the external cache and the external files base directory.
 * Each of these two groups runs in its own try, so a failure in one group is logged and the other
 * still runs. Only after that does it show the confirmation toast on the main thread, clear the
 * in-memory data cache, leave safe mode and open SplashActivity.
 */
package unnamed

import android.content.Intent
import com.dornelia.foody.nowmerchant.ui.safemode.SafeModeActivity
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafeModeCleanupJob(private val activity: SafeModeActivity) {

    suspend fun cleanUpAndRestart() {
        // The data directory is taken to be the parent of the cache directory; when there is no
        // parent, this whole first group, cache and files included, is skipped.
        val dataDir = activity.cacheDir.parent
        if (dataDir != null) {
            try {
                val dataDirFile = File(dataDir)
                // listFiles returns null when the directory cannot be listed, which skips the loop
                // instead of throwing.
                dataDirFile.listFiles()?.forEach { dir ->
                    if (dir.isDirectory && (dir.name == "databases" || dir.name == "shared_prefs")) {
                        // delete directory
                        if (dir.exists()) {
                            if (dir.isFile) {
                                dir.delete()
                            } else if (dir.isDirectory) {
                                dir.deleteRecursively()
                            }
                        }
                    }
                }
                // clear cache and files directories
                activity.cacheDir?.let { cache ->
                    if (cache.exists()) {
                        if (cache.isFile) {
                            cache.delete()
                        } else if (cache.isDirectory) {
                            cache.deleteRecursively()
                        }
                    }
                }
                activity.filesDir?.let { files ->
                    if (files.exists()) {
                        if (files.isFile) {
                            files.delete()
                        } else if (files.isDirectory) {
                            files.deleteRecursively()
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception anywhere in this group ends it early, so a failure while deleting
                // databases stops before the cache and files directories are reached.
                AppLogger.logInfo("SafeModeImpl", ClearDataFailureLog(e))
            }
        }

        try {
            // also clear external cache and external files if present
            activity.externalCacheDir?.let { externalCache ->
                if (externalCache.exists()) {
                    if (externalCache.isFile) {
                        externalCache.delete()
                    } else if (externalCache.isDirectory) {
                        externalCache.deleteRecursively()
                    }
                }
            }
            // Asking for the safemode folder yields a path inside the external files directory;
            // its parent, the external files base, is then deleted with everything in it. When
            // external storage is unavailable this returns null and nothing is deleted.
            val safeDir = activity.getExternalFilesDir("safemode")
            safeDir?.parentFile?.let { base ->
                if (base.exists()) {
                    if (base.isFile) {
                        base.delete()
                    } else if (base.isDirectory) {
                        base.deleteRecursively()
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("SafeModeImpl", ClearExternalDataFailureLog(e))
        }

        // Toasts need a thread with a Looper, so the toast is shown through a switch to the main
        // dispatcher after the deletions finish.
        withContext(Dispatchers.Main) {
            ClearCacheToast(activity).show()
        }
        // The session held in memory goes with its file, so the start asks for a sign-in again.
        com.dornelia.foody.nowmerchant.core.base.CoreApplication.getApp().getComponent().dataCache().clear()
        SafeModeImpl.leaveSafeMode()
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        // Finishing removes the safe mode screen, so Back from the splash screen does not return
        // to it.
        activity.finish()
    }
}
