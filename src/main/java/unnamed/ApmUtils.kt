package unnamed

import android.app.Activity
import android.os.Bundle
import com.dalveren.hamster.base.apm.api.module.DispatchType
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Static entry points of the monitoring helpers.
 */
object ApmUtils {

    /**
     * Hands the record to every registered reporter, on the IO dispatcher.
     */
    @JvmStatic
    fun reportCacheIssue(record: TaskRecord) {
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
            ReportTaskLambda(record.taskName, record)
        }
    }

    /**
     * Keeps the record among the recent issues of its task, then reports it.
     */
    @JvmStatic
    fun report(record: TaskRecord) = record.report()

    /**
     * 1536 gives "1.50 KB"; sizes below 1 KB stay in bytes.
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (Math.abs(value) >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$size B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    /**
     * A new empty file under the root, named from the prefix and the current time.
     */
    @JvmStatic
    fun buildFile(root: FilePathRoot, prefix: String?, extension: String?): File =
        File(buildFilePath(root, prefix, extension, false)).also { it.ensureFileExist() }

    @JvmStatic
    fun ensureFileExist(file: File): Boolean = file.ensureFileExist()

    @JvmStatic
    fun <T> getFieldValue(target: Any?, fieldName: String, defaultValue: T): T =
        unnamed.getFieldValue(target, fieldName, defaultValue)

    @JvmStatic
    fun onSaveInstanceState(activity: Activity, outState: Bundle) =
        unnamed.onSaveInstanceState(activity, outState)

    @JvmStatic
    fun toDispatcher(type: DispatchType): CoroutineDispatcher = type.toDispatcher()
}
