/*
 * Collects Hamster log files matching the current timestamp and zips them into the app's external
 * files directory, then shows the outcome in a toast. The files come from the plain and secure APM
 * directories, the secure HamsterNet directory and at most one FLogger file whose modification
 * time formats to the same stamp.
 */
package unnamed

import android.widget.Toast
import java.io.File
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun exportHamsterLogs() {
    val currentTime = LogDateFormats.format.formatNow()

    val apmDirPlain = CacheManager.apmDirPlain.value
    val apmDirSecure = CacheManager.apmDirSecure.value
    val netLogNormalDir = WithdrawServiceLocator.getProvider().getDirPath("", true) + "HamsterNet/"
    val exportZipPath = HamsterContext.context.getExternalFilesDir(null)?.path + "/Hamster-$currentTime.zip"

    val exportZip = File(exportZipPath)
    // An existing non-empty file, or a non-file, at the target is deleted and, if deletion
    // succeeds, recreated empty; an existing empty file is reused.
    if (!exportZip.exists()) {
        ApmUtils.ensureFileExist(exportZip)
    } else if (!exportZip.isFile || exportZip.length() != 0L) {
        if (exportZip.delete()) {
            exportZip.createNewFile()
        }
    }

    val sourceFiles = mutableListOf<File>().apply {
        addAll(FileSearcher.collectMatchingFiles(apmDirPlain, currentTime))
        addAll(FileSearcher.collectMatchingFiles(apmDirSecure, currentTime))
        addAll(FileSearcher.collectMatchingFiles(netLogNormalDir, currentTime))
    }

    val fDir = HamsterContext.context.getExternalFilesDir(null)?.path + "/FLogger/FLogger_main/"
    val fLoggerDir = File(fDir)
    // First FLogger file whose modification time formats to the same stamp as the export
    val fileResult = if (fLoggerDir.exists() && fLoggerDir.isDirectory) {
        fLoggerDir.walk()
            .filter { it.isFile }
            .find {
                LogDateFormats.format.fetch().format(Date(it.lastModified())) == currentTime
            }
    } else {
        null
    }
    if (fileResult != null) {
        sourceFiles.add(fileResult)
    }

    val outputZipPath = exportZip.absolutePath
    // Drops files that no longer exist, then passes their absolute paths to ZipUtil with the
    // output path.
    val zipResult = ZipUtil.zip(sourceFiles.filter {
        it.exists()
    }.map {
        it.absolutePath
    }, outputZipPath, false)

    // Toast needs a looper thread, so it is posted to the main dispatcher; the launch is not
    // awaited, so this function returns before the toast appears.
    GlobalScope.launch(HamsterDispatchers.mainDispatcher) {
        Toast.makeText(
            HamsterContext.context,
            if (zipResult) "export to ${exportZip.absolutePath}" else "zip failed",
            Toast.LENGTH_SHORT
        ).show()
    }
}
