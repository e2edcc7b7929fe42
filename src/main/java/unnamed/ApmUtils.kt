package unnamed

import android.app.Activity
import android.os.Bundle
import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.log.HamsterLog
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shared helpers of the monitoring modules: handing records to the reporters, dispatchers by
 * type, sizes for the debug panels and small file and reflection helpers.
 */
object ApmUtils {

    /**
     * Keeps the record among the recent issues of its task, then reports it.
     */
    fun reportCacheIssue(record: TaskRecord) {
        IssueManager.cache(record.taskName, record)
        report(record)
    }

    /**
     * Hands the record to every registered reporter, off the calling thread.
     */
    fun report(record: TaskRecord) {
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
            ReportTaskLambda(record.taskName, record)
        }
    }

    fun onSaveInstanceState(activity: Activity, outState: Bundle) {
        unnamed.onSaveInstanceState(activity, outState)
    }

    fun toDispatcher(type: DispatchType): CoroutineDispatcher {
        return when (type) {
            DispatchType.MAIN, DispatchType.IDLE -> HamsterDispatchers.mainDispatcher
            DispatchType.IO -> HamsterDispatchers.ioDispatcher
            DispatchType.CPU -> HamsterDispatchers.cpuDispatcher
            DispatchType.SINGLE -> HamsterDispatchers.singleDispatcher
        }
    }

    /**
     * Bytes in the largest unit that keeps the value at 1 or more: 1536 gives "1.50 KB".
     */
    fun formatSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (Math.abs(value) >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    /**
     * A new empty file in the cache, named after the prefix and the current time.
     */
    fun buildFile(cache: FileCache, prefix: String, extension: String): File {
        return cache.buildFile(prefix, extension)
    }

    /**
     * Creates the missing parent directories and the empty file; false when it can't be created.
     */
    fun ensureFileExist(file: File): Boolean {
        if (file.exists()) return file.isFile
        return try {
            file.parentFile?.mkdirs()
            file.createNewFile()
        } catch (e: Exception) {
            HamsterLog.logThrowable("ApmUtils", null, e)
            false
        }
    }

    /**
     * Reads a field of the target or of one of its superclasses, whatever its visibility; the
     * default when there is no such field or it can't be read.
     */
    fun getFieldValue(target: Any, fieldName: String, defaultValue: Any?): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(target) ?: defaultValue
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            } catch (e: Exception) {
                return defaultValue
            }
        }
        return defaultValue
    }
}
