/*
 * Routes app log calls into a shared Logan writer and queues uploads of log files. setSink must
 * run first: it stores the config, creates the process-wide LoganWriter once and publishes it
 * through LoganHolder, and the other methods throw if that writer is missing. Each operation
 * becomes a LoganModel with action WRITE, FLUSH or SEND, added to writer.pendingModels, after
 * which the flusher is nudged. writeLog filters by level, mirrors output to logcat in debug mode
 * and forces a flush every tenth stored record, while setFormatter expands a date range into one
 * SEND model per day.
 */
package unnamed

import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.dianping.logan.LoganModel
import java.text.ParseException
import java.util.Calendar

class LoganService : AppLogger2 {

    /**
     * Lateinit, so writeLog or setFormatter called before setSink throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logConfig: NetworkConfig
    /**
     * Records counted since the last forced flush, read and changed only inside synchronized(this)
     * in writeLog.
     */
    @Volatile
    var flushCounter: Int = 0

    override fun setSink(config: NetworkConfig) {

        logConfig = config

        val appId = config.appKey
        val appKeyId = config.appSecret
        val aesKey = config.aesKey
        val aesIv = config.aesIv

        val configBuilder = LoganConfigBuilder().apply {
            aesKeyBytes = aesKey.toByteArray()
            aesIvBytes =  aesIv.toByteArray()
            appKey = appId
            appSecret = appKeyId
            // Caps are 10 MiB per file and 50 MiB per send; retention is 7 days, 604,800,000 ms.
            maxFileSize = 10L * 1024 * 1024
            maxSendSize = 50L * 1024 * 1024
            keepDurationMs = 7L * 24 * 60 * 60 * 1000
        }

        // Lazily create the shared writer once
        if (LoganWriter.instance == null) {
            // The second null check under the lock stops two threads from both building a writer;
            // a later setSink keeps the first writer and discards this builder.
            synchronized(LoganWriter::class.java) {
                if (LoganWriter.instance == null) {
                    LoganWriter.instance = LoganWriter(configBuilder)
                }
            }
        }
        // Everything else in this class reaches the writer through LoganHolder.writer, not
        // LoganWriter.instance.
        LoganHolder.writer = LoganWriter.instance
        LoganHolder.debugEnabled = config.debugMode

        // Registers a refresh callback bound to this service on every setSink call.
        ActivityTracker.addListener(RefreshCallback(this))

    }

    override fun setFormatter(logCollectMsg: DateRange3) {

        // Both dates must be present; otherwise the request is only logged and nothing is queued.
        val startTime = logCollectMsg.beginDate
        if (startTime == null) {
            AppLogger.logInfo("Log.LoganService", InvalidBeginDateMessage)
            return
        }
        val endTime = logCollectMsg.endDate
        if (endTime == null) {
            AppLogger.logInfo("Log.LoganService", InvalidEndDateMessage)
            return
        }

        AppLogger.logWarn("Log.LoganService", SendRangeMessage(startTime, endTime))

        // Without a formatter the day list stays empty and the method queues nothing.
        val checkEnvironment = DateFormats.dateFormatHolder.get()
        val dates = if (checkEnvironment == null) {
            emptyArray<String>()
        } else {
            val dateList = ArrayList<String>()
            try {
                val from = checkEnvironment.parse(startTime)
                val to = checkEnvironment.parse(endTime)
                val start = Calendar.getInstance()
                start.setTime(from)
                val end = Calendar.getInstance()
                end.setTime(to)
                // The end is moved one day later so the loop includes the end day: begin D and end
                // D+2 give D, D+1 and D+2; an end before the begin gives no days.
                end.add(Calendar.DAY_OF_MONTH, 1)
                while (start.before(end)) {
                    val date = start.getTime()
                    val dateString = checkEnvironment.format(date)
                    dateList.add(dateString)
                    start.add(Calendar.DAY_OF_YEAR, 1)
                }
            } catch (e: java.text.ParseException) {
                AppLogger.logDebug("DateUtils", ParseExceptionMessage(e))
            }
            dateList.toTypedArray()
        }

        // App info is optional; with no provider the sender gets null info.
        val appInfoProvider = logConfig.logger
        val info = if (appInfoProvider == null) {
            null
        } else {
            AppInfo2(
                appInfoProvider.getAccessToken(),
                appInfoProvider.getSessionId(),
                appInfoProvider.getDeviceId(),
                appInfoProvider.getUserName(),
                appInfoProvider.getAppVersion(),
                appInfoProvider.getPlatform()
            )
        }
        val sender = LogFileSender(
            logConfig,
            info
        )
        val writer = LoganHolder.writer
        if (writer == null) {
            throw RuntimeException("Please initialize Logan first")
        }
        // Nothing is queued when the writer has no log directory or the range produced no days.
        if (!TextUtils.isEmpty(writer.logDirectory) &&  dates.isNotEmpty()) {

                for (date in dates) {
                    if (!TextUtils.isEmpty(date)) {
                        var ms = 0L
                        try {
                            // Each day string is parsed again with the writer's own parser into
                            // epoch ms; a failure leaves ms at 0 and the day is skipped.
                            ms = writer.dateParser.parse(date).time
                        } catch (ignored: ParseException) {
                            ignored.printStackTrace()
                        }

                        if (ms > 0) {
                            val model = LoganModel()
                            // One SEND model per day, all sharing the same sender; unlike WRITE
                            // models these ignore maxPendingModels.
                            val sendTask = SendTask()
                            model.action = LoganModel.Action.SEND
                            sendTask.beginTime = ms.toString()
                            sendTask.sender = sender
                            model.sendAction = sendTask
                            writer.pendingModels.add(model)
                            if (writer.flusher != null) {
                                writer.flusher!!.flushNow()
                            }
                        }
                    }
                }
        }

    }

    override fun logWarning(tag: String, msgProvider: () -> String) {
        writeLog(Log.WARN, tag, msgProvider)
    }

    override fun logDebug(tag: String, msgProvider: () -> String) {
        writeLog(Log.DEBUG, tag, msgProvider)
    }

    override fun logInfo(tag: String, msgProvider: () -> String) {
        writeLog(Log.INFO, tag, msgProvider)
    }

    override fun logError(tag: String, msgProvider: () -> String) {
        writeLog(Log.ERROR, tag, msgProvider)
    }

    override fun logVerbose(tag: String, msgProvider: () -> String) {
        writeLog(Log.VERBOSE, tag, msgProvider)
    }

    /**
     * Queues a FLUSH model; does nothing when there is no log directory and throws when setSink
     * never ran.
     */
    fun flush() {
        val writer = LoganHolder.writer ?: throw RuntimeException("Please initialize Logan first")
        if (!TextUtils.isEmpty(writer.logDirectory)) {
            val loganModel = LoganModel()
            loganModel.action = LoganModel.Action.FLUSH
            writer.pendingModels.add(loganModel)
            if (writer.flusher != null) {
                writer.flusher!!.flushNow()
            }
        }
    }

    /**
     * The threshold comes from logConfig.retryCount compared against the level constants of
     * android.util.Log: with threshold WARN, WARN and ERROR pass and DEBUG does not. The provider
     * is invoked only when debug mode is on or the level passes, so skipped messages are never
     * built.
     */
    fun writeLog(level: Int, tag: String, msgProvider: () -> String) {
        val logLevel = logConfig.retryCount
        val hasLogLevel = level >= logLevel
        val debugMode = logConfig.debugMode
        if (debugMode || hasLogLevel) {
            val log = msgProvider.invoke()
            if (debugMode) {
                when (level) {
                    Log.DEBUG -> android.util.Log.d(tag, log)
                    Log.ERROR -> android.util.Log.e(tag, log)
                    Log.INFO -> android.util.Log.i(tag, log)
                    Log.WARN -> android.util.Log.w(tag, log)
                    Log.VERBOSE -> android.util.Log.v(tag, log)
                }
            }

            if (hasLogLevel) {
                // The stored text carries the service name and tag ahead of the message.
                val message = "|LoganService|${tag}| $log"

                val write = {
                    val writer = LoganHolder.writer ?: throw RuntimeException("Please initialize Logan first")
                    if (!TextUtils.isEmpty(message)) {
                        val loganModel = LoganModel()
                        loganModel.action = LoganModel.Action.WRITE
                        val logRecord = LogRecord()
                        // The lambda runs at once on the caller, so the thread data describes the
                        // thread that logged.
                        val threadName = Thread.currentThread().name
                        val threadId = Thread.currentThread().id
                        val mainThread = Looper.getMainLooper() == Looper.myLooper()
                        logRecord.message = message
                        logRecord.timeMillis = System.currentTimeMillis()
                        logRecord.level = level
                        logRecord.isMainThread = mainThread
                        logRecord.threadId = threadId
                        logRecord.threadName = threadName
                        loganModel.writeAction = logRecord
                        // When the queue is at maxPendingModels the record is dropped, yet the
                        // flush counter below still advances.
                        if (writer.pendingModels.size < writer.maxPendingModels) {
                            writer.pendingModels.add(loganModel)
                            if (writer.flusher != null) {
                                writer.flusher!!.flushNow()
                            }
                        }
                    }
                }

                write.invoke()

                // Flush after every tenth written record
                val shouldFlush = synchronized(this) {
                    flushCounter = flushCounter + 1
                    val flush = flushCounter >= 10
                    if (flush) {
                        flushCounter = 0
                    }
                    flush
                }
                if (shouldFlush) {
                    flush()
                }
            }

        }
    }
}
