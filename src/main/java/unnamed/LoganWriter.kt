package unnamed

import android.util.Log
import com.dianping.logan.LoganModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Writes log records to one file a day under the app's files directory. Each file is named after
 * the start of its day in epoch milliseconds and holds one JSON object a line. Queued models are
 * handled in order on one background thread, started by flusher.flushNow().
 */
class LoganWriter(private val config: LoganConfigBuilder) {

    val logDirectory: String = File(AppContextHolder.context.filesDir, "logan_v1").absolutePath

    /**
     * Turns a "yyyy-MM-dd" day into the day start, which names that day's file.
     */
    val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val pendingModels = ConcurrentLinkedQueue<LoganModel>()

    val maxPendingModels = 1000

    var flusher: Flusher? = Flusher()

    private var currentDay = 0L
    private var output: FileOutputStream? = null
    private var currentFile: File? = null

    inner class Flusher {
        private val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "logan-writer").apply { isDaemon = true }
        }

        fun flushNow() {
            executor.execute { drain() }
        }
    }

    private fun drain() {
        while (true) {
            val model = pendingModels.poll() ?: break
            try {
                when (model.action) {
                    LoganModel.Action.WRITE -> (model.writeAction as? LogRecord)?.let { write(it) }
                    LoganModel.Action.SEND -> (model.sendAction as? SendTask)?.let { send(it) }
                    LoganModel.Action.FLUSH -> output?.flush()
                    null -> Unit
                }
            } catch (e: Exception) {
                Log.w("LoganWriter", "log task failed", e)
            }
        }
    }

    private fun dayStart(timeMillis: Long): Long {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.parse(format.format(timeMillis))?.time ?: timeMillis
    }

    private fun write(record: LogRecord) {
        val day = dayStart(record.timeMillis)
        if (day != currentDay || output == null) {
            output?.close()
            deleteExpiredFiles()
            val dir = File(logDirectory)
            dir.mkdirs()
            currentFile = File(dir, day.toString())
            output = FileOutputStream(currentFile, true)
            currentDay = day
        }
        val file = currentFile ?: return
        if (file.length() >= config.maxFileSize) {
            return
        }
        val line = JSONObject()
            .put("c", record.message)
            .put("f", record.level)
            .put("l", record.timeMillis)
            .put("n", record.threadName)
            .put("i", record.threadId)
            .put("m", record.isMainThread)
            .toString() + "\n"
        output?.write(line.toByteArray(Charsets.UTF_8))
    }

    private fun deleteExpiredFiles() {
        val oldest = dayStart(System.currentTimeMillis()) - config.keepDurationMs
        File(logDirectory).listFiles()?.forEach { file ->
            val day = file.name.substringBefore(".").toLongOrNull()
            if (day != null && day < oldest) {
                file.delete()
            }
        }
    }

    private fun send(task: SendTask) {
        val sender = task.sender ?: return
        if (task.beginTime.toLongOrNull() == currentDay) {
            output?.flush()
        }
        val source = File(logDirectory, task.beginTime)
        if (!source.isFile || source.length() == 0L || source.length() > config.maxSendSize) {
            return
        }
        val copy = File(logDirectory, task.beginTime + ".copy")
        source.copyTo(copy, overwrite = true)
        sender.onFinish = { if (copy.exists()) copy.delete() }
        sender.sendLogFile(copy)
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: LoganWriter? = null
    }
}
