/*
 * Runs safe mode as a process-wide singleton that also listens for crashes. init must run first:
 * it stores the context, and in the main process it turns an exitNextTime mark into the safe-mode
 * flag. It also prepares a lock file that processes share to tell foreground from background,
 * registers an exit receiver and points crash records at a per-process file. onCrash counts crash
 * times from the last minute across all record files and, at three or more, kills the app, leaving
 * the mark first when the app is in background. safeExit kills this process if no other one runs,
 * else broadcasts an exit request.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.util.Log
import com.dalveren.android.safemode.CrashWatcher
import com.dalveren.android.safemode.SafeModeService
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.LinkedList
import kotlin.system.exitProcess

/**
 * The lint suppression covers keeping a Context in this singleton's fields, which init sets and
 * the later methods read.
 */
@SuppressLint("StaticFieldLeak")
object SafeModeImpl : SafeModeService, CrashWatcher.CrashListener {
    override var safeModeListener: SafeModeService.SafeModeListener? = null
    /**
     * Set only by init, in the main process, when the exitNextTime mark is found, and cleared by
     * leaveSafeMode; checkSafeMode and isSafeModeTriggered both report it.
     */
    private var safeModeTriggered = false
    override var processCleaner: SafeModeService.ProcessCleaner? = null
    /**
     * While this is null, onCrash skips the main-process checks and the mark file, though the
     * background path still calls killApp.
     */
    private var appContext: Context? = null
    /**
     * Absolute path of the safemode folder under filesDir; onCrash writes the exitNextTime mark
     * into it.
     */
    private var safeModeDir: String? = null

    override fun init(context: Context) {
        appContext = context
        SafeModeEnv.mContext = context
        context.run {
            safeModeDir = filesDir?.absolutePath + "/safemode"
            try {
                val file = File(safeModeDir!!)
                // If the folder is missing and cannot be made, return@run leaves the block before
                // the mark check, so safe mode is not entered on this start.
                if (!file.exists() && !file.mkdirs()) {
                    AppLogger.logInfo("SafeModeImpl") { "create safemode folder failed" }
                    return@run
                }
            } catch (e: Exception) {
                AppLogger.logInfo("SafeModeImpl") {
                    e.message.toString()
                }
            }

            // Only the main process reads the mark, and deleting it means one background crash
            // burst sets the flag for a single start only.
            if (ProcessNames.isMainProcess(this)) {
                val markFile = File("$safeModeDir/exitNextTime")
                if (markFile.exists()) {
                    try {
                        safeModeTriggered = true
                        markFile.delete()
                    } catch (e: Exception) {
                        AppLogger.logInfo("SafeModeImpl") { e.message.orEmpty() }
                    }
                }
            }
        }

        // foreground lock file shared by all processes of the app
        ActivityTracker.addListener(FileLockHelper)
        val safeModeFolder = File("${context.filesDir}/safemode")
        val lockFile = File(safeModeFolder.absolutePath + "/appstatus.lock")
        // Assigned before the file is created and reset to null if creation fails; with no lock
        // file, onCrash treats the app as being in background.
        FileLockHelper.lockFile = lockFile
        try {
            if (safeModeFolder.exists() || safeModeFolder.mkdirs()) {
                if (!lockFile.exists() && !lockFile.createNewFile()) {
                    AppLogger.logInfo("AppForegroundUtils") { "create lock file failed" }
                    FileLockHelper.lockFile = null
                } else {
                    AppLogger.logInfo("AppForegroundUtils") { "lock file ready" }
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("AppForegroundUtils") { e.message.toString() }
        }

        // receiver that lets other processes ask this one to exit
        val processName = ProcessNames.getProcessName(SafeModeEnv.mContext)
        AppLogger.logDebug("safemode.AppKiller") { "register exit receiver in $processName" }
        val killerContext = SafeModeEnv.mContext
        val exitFilter = IntentFilter("notify_safely_exit_app")
        // Ordered broadcasts reach higher priorities first, so other processes (10) get the exit
        // request before the main process (5).
        exitFilter.priority = if (ProcessNames.isMainProcess(killerContext)) 5 else 10
        // Only senders holding SafeModeAppKiller.permission can reach this receiver; safeExit
        // sends with that same permission.
        killerContext.registerReceiver(SafeModeExitReceiver(), exitFilter, SafeModeAppKiller.permission, null)

        // crash records of this process
        context.filesDir?.absolutePath?.let { filesPath ->
            val safeModePath = "$filesPath/safemode"
            val crashPath = "$safeModePath/crash"
            val safeModeFolderForCrash = File(safeModePath)
            val crashFolder = File(crashPath)
            try {
                // If either folder is missing and cannot be made, the whole block is left, so this
                // process gets no record path and no file observer.
                if (!safeModeFolderForCrash.exists() && !safeModeFolderForCrash.mkdirs() || !crashFolder.exists() && !crashFolder.mkdirs()) {
                    return@let
                }
                CrashWatcher.crashRecordFile = crashFolder
            } catch (e: Exception) {
                AppLogger.logInfo("safemode-CrashWatcher") { e.message.toString() }
            }
            // The record file is named after the process, so each process has its own file in the
            // crash folder that onCrash scans.
            val crashRecordPath = crashPath + "/" + ProcessNames.getProcessName(context)
            CrashWatcher.setCrashRecordPath(crashRecordPath)
            // The contains checks here and below keep repeated init calls from registering the
            // same listener twice.
            if (!CrashHandler2.listeners.contains(CrashWatcher)) {
                CrashHandler2.listeners.add(CrashWatcher)
            }
            CrashWatcher.fileObserver = CrashFileObserver(crashRecordPath).also { it.startWatching() }
        }
        if (!CrashWatcher.listeners.contains(this)) {
            CrashWatcher.listeners.add(this)
        }
    }

    val isSafeModeTriggered: Boolean
        get() = safeModeTriggered

    /**
     * Clear data and Exit leave safe mode: the next start is a clear one, as a new main process's is.
     */
    fun leaveSafeMode() {
        // Only the in-memory flag is cleared; init already deleted the mark file when it set the
        // flag.
        safeModeTriggered = false
    }

    override fun checkSafeMode(): Boolean {
        return safeModeTriggered
    }

    override fun safeExit() {
        AppLogger.logDebug("SafeModeImpl") { "safeExit" }
        // Once an exit has begun, the killing flag makes further calls in this process do nothing.
        if (!SafeModeAppKiller.killing) {
            SafeModeAppKiller.killing = true
            AppLogger.logWarn("safemode.AppKiller") { "safe exit app" }
            val killerContext = SafeModeEnv.mContext
            val activityManager = killerContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // Looks for any running process, other than the current one, whose name does not
            // contain safemode.
            val otherProcess = activityManager?.runningAppProcesses?.firstOrNull {
                it.pid != Process.myPid() && !it.processName.contains("safemode")
            }
            if (otherProcess == null) {
                // no other process alive: finish activities, clean up and kill this process
                AppLogger.logWarn("safemode.AppKiller") { "no other process, kill current process" }
                AppLogger.logDebug("safemode.ProcessKiller") { "kill process" }
                try {
                    val activities = ActivityTracker.activityStack
                    if (activities.isNotEmpty()) {
                        // Finishes each activity while walking a LinkedList copy of the stack
                        // rather than the live collection.
                        LinkedList(activities).forEach { it.finish() }
                    }
                    // A failure while finishing activities or cleaning is only logged, and
                    // exitProcess still runs.
                    processCleaner?.clean()
                } catch (e: Exception) {
                    AppLogger.logInfo("safemode.ProcessKiller") { e.message.toString() }
                }
                // exitProcess does not return, so the broadcast below is sent only when another
                // process was found.
                exitProcess(0)
            }
            AppLogger.logWarn("safemode.AppKiller") {
                "notify other processes to exit, running: ${activityManager?.runningAppProcesses?.size}"
            }
            killerContext.sendOrderedBroadcast(Intent("notify_safely_exit_app"), SafeModeAppKiller.permission)
        }
    }

    /**
     * Deletes databases and shared_prefs in the app data folder (the parent of cacheDir), then the
     * internal cache and files folders, then external storage. Internal and external parts have
     * separate try blocks, so a failure in one does not stop the other. Deleting filesDir also
     * removes the safemode folder with its lock file, crash records and mark.
     */
    override fun clearAllData(context: Context) {
        context.cacheDir.parent?.let { path ->
            try {
                val parentDirectory = File(path);
                parentDirectory.listFiles()?.forEach { file ->
                    if (file.isDirectory) {
                        if (file.name == "databases" || file.name == "shared_prefs") {
                            if (file.exists()) {
                                if (file.isFile) {
                                    file.delete()
                                } else if (file.isDirectory) {
                                    file.deleteRecursively()
                                }
                            }
                        }
                    }
                }
                context.cacheDir?.let { cacheDir ->
                    if (cacheDir.exists()) {
                        if (cacheDir.isFile) {
                            cacheDir.delete()
                        } else if (cacheDir.isDirectory) {
                            cacheDir.deleteRecursively()
                        }
                    }
                }
                context.filesDir?.let { filesDir ->
                    if (filesDir.exists()) {
                        if (filesDir.isFile) {
                            filesDir.delete()
                        } else if (filesDir.isDirectory) {
                            filesDir.deleteRecursively()
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logInfo("SafeModeImpl") { e.message.toString() }
            }
        }
        try {
            context.externalCacheDir?.let { cacheDir ->
                if (cacheDir.exists()) {
                    if (cacheDir.isFile) {
                        cacheDir.delete()
                    } else if (cacheDir.isDirectory) {
                        cacheDir.deleteRecursively()
                    }
                }
            }
            // getExternalFilesDir("safemode") returns a subfolder of the external files root, and
            // its parent is that root, so the whole external files tree is deleted.
            context.getExternalFilesDir("safemode")?.parentFile?.let { filesDir ->
                if (filesDir.exists()) {
                    if (filesDir.isFile) {
                        filesDir.delete()
                    } else if (filesDir.isDirectory) {
                        filesDir.deleteRecursively()
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("SafeModeImpl") { e.message.toString() }
        }
    }

    /**
     * Sums, over every file in the crash folder, the lines whose time is less than 60 seconds
     * before now. For example, times 5, 20 and 50 seconds ago give 3, which takes the exit path,
     * while a time 60 or more seconds old is not counted.
     */
    override fun onCrash() {
        AppLogger.logDebug("SafeModeImpl") { "OnCrash" }
        var crashCount = 0
        val currentTime = System.currentTimeMillis() / 1000
        CrashWatcher.crashRecordFile?.listFiles()?.forEach { file ->
            if (file.isFile) {
                val bufferedReader: BufferedReader? = try {
                    BufferedReader(FileReader(file))
                } catch (e: Throwable) {
                    if (SafeModeEnv.isDebug) {
                        Log.d("safelyCreate", e.message.toString())
                    }
                    null
                }
                bufferedReader?.let { reader ->
                    try {
                        // each line is a crash time in seconds
                        while (true) {
                            val line = reader.readLine() ?: break
                            // A line that is not a number throws here; the catch below stops
                            // reading that file but keeps the count reached so far.
                            val time = line.toLong()
                            // A time later than now gives a negative difference and is counted
                            // too.
                            if (currentTime - time < 60) {
                                crashCount++
                            }
                        }
                    } catch (e: Throwable) {
                        if (SafeModeEnv.isDebug) {
                            Log.d("safelyUse", "block:" + e.message)
                        }
                    } finally {
                        try {
                            reader.close()
                        } catch (e: Throwable) {
                            if (SafeModeEnv.isDebug) {
                                Log.d("safelyUse", "close:" + e.message)
                            }
                        }
                    }
                }
                // One counter serves all files, so each file's log line shows the running total
                // rather than that file's own count.
                AppLogger.logWarn("safemode-CrashWatcher") { "${file.name} crash count: $crashCount" }
            }
        }
        // Fewer than three recent crashes end the handling here, with no exit.
        if (crashCount < 3) return
        // If tryLock returns null, another process holds the lock and the app counts as
        // foreground. A lock that is obtained is released at once and means background, and a
        // missing lock file also means background.
        val isAppForeground = if (ActivityTracker.isForeground) {
            true
        } else {
            // the lock is held by another process while the app is in foreground
            FileLockHelper.lockFile?.let { lockFile ->
                val lock = FileLockHelper.tryLock(lockFile)
                if (lock == null) {
                    true
                } else {
                    FileLockHelper.releaseLock(lock)
                    false
                }
            } ?: false
        }
        if (isAppForeground) {
            //app in foreground
            appContext?.run {
                // In foreground only the main process acts: it notifies the listener and kills the
                // app, while any other process only logs and keeps running.
                if (ProcessNames.isMainProcess(this)) {
                    safeModeListener?.onSafeModeChanged()
                    AppLogger.logDebug("SafeModeImpl") { "OnCrash in main process when app foreground" }
                    SafeModeAppKiller.killApp()
                } else {
                    AppLogger.logDebug("SafeModeImpl") { "OnCrash in other process when app foreground" }
                }
            }
        } else {
            //in other process or in main process when app background
            AppLogger.logDebug("SafeModeImpl") { "OnCrash in background" }
            // Only the main process writes the mark, so its next init enters safe mode; every
            // process reaches killApp below, even if the mark could not be written.
            appContext?.takeIf { ProcessNames.isMainProcess(it) }?.run {
                AppLogger.logDebug("SafeModeImpl") { "Create Mark File" }
                try {
                    File("$safeModeDir/exitNextTime").createNewFile()
                } catch (e: Exception) {
                    AppLogger.logInfo("SafeModeImpl") { e.message.toString() }
                }
            }
            SafeModeAppKiller.killApp()
        }
    }
}
