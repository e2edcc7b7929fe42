/*
 * Dumps logcat output to a file and returns the file's path. readLogcat runs the command on an IO
 * coroutine, writes the whole output to a file from a shared cache, and passes the path back
 * through a channel, or an empty string after logging any exception.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import com.dalveren.hamster.base.log.HamsterLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class LogcatReader {
    /**
     * These arguments give the last 100 lines (-t 100) with timestamps (-v time) and are used
     * whenever commandArgs is empty.
     */
    val defaultLogcatArgs: List<String> = listOf("-t", "100", "-v", "time")
    var commandArgs: List<String> = emptyList()

    suspend fun readLogcat(): String {
        val commandLine = mutableListOf<String>()
        commandLine.add("logcat")
        if (commandArgs.isEmpty()) {
            commandLine.addAll(defaultLogcatArgs)
        } else {
            commandLine.addAll(commandArgs)
        }
        // The channel is unbuffered, so readLogcat suspends until the background job sends either
        // the path or the empty string.
        val channel = Channel<String>()
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
            try {
                val process = ProcessBuilder().command(commandLine).redirectErrorStream(true).start()
                val file = loggerLazy.value.buildFile("app_log", "log")
                StreamFileUtils.writeString(file.absolutePath, StreamFileUtils.readString(process.inputStream), false)
                process.destroy()
                channel.send(file.absolutePath)
            } catch (e: Exception) {
                HamsterLog.logThrowable("LogcatFromJava", null, e)
                channel.send("")
            }
        }
        return channel.receive()
    }

    companion object {
        /**
         * One file cache is shared by all instances, and its root directory is created when the
         * cache is built.
         */
        private val loggerLazy = createFastLazy {
            FileCacheService.getFileCache(
                classType = "LogCat",
                allowUpload = true,
                cleanPolicy = FileCacheCleaner2.buildDefaultCleanPolicy(TriggerType.FETCH, 3)
            ).apply {
                getRootDir().ensureDirExist()
            }
        }
    }
}
