/*
 * Filters log calls by a numeric level and forwards the ones that pass to a replaceable LogSink,
 * whose default writes to Android Log under the tag Hamster. A call goes through only when the
 * current level is at least the threshold for its severity. The starting level depends on
 * AppContextHolder3.initialized, and setLevel changes it. formatMessage renders each entry as the
 * tag and thread id followed by the joined arguments.
 */
package com.dalveren.hamster.base.log

import android.util.Log
import unnamed.AppContextHolder3
import unnamed.LogSink

object HamsterLog {

    /**
     * Volatile, so a sink swapped on one thread is seen by logging calls on others. The default
     * sink logs each formatted entry at the matching android.util.Log priority.
     */
    @Volatile
    var logger: LogSink = object : LogSink {
        override fun debug(tag: String, vararg args: String) {
            Log.d("Hamster", formatMessage(tag, args))
        }

        override fun info(tag: String, vararg args: String) {
            Log.i("Hamster", formatMessage(tag, args))
        }

        override fun warn(tag: String, vararg args: String) {
            Log.w("Hamster", formatMessage(tag, args))
        }

        override fun error(tag: String, vararg args: String) {
            Log.e("Hamster", formatMessage(tag, args))
        }
    }

    /**
     * Read once, when HamsterLog is first used. A later change to AppContextHolder3.initialized has
     * no effect unless setLevel is called.
     */
    private var intLevel: Int = (if (AppContextHolder3.initialized) HamsterLogState.VERBOSE else HamsterLogState.WARN).value

    fun debugLazy(tag: String, block: () -> String) {
        // The lambda runs only when the debug threshold is met, so building an expensive message
        // is skipped when the level is below it.
        if (intLevel >= HamsterLogState.DEBUG.value) logger.debug(tag, block())
    }

    fun debug(tag: String, vararg args: String) {
        if (intLevel >= HamsterLogState.DEBUG.value) logger.debug(tag, *args)
    }

    @JvmOverloads
    fun logThrowable(tag: String, content: String?, throwable: Throwable?) {
        // When both are null, this throws only if AppContextHolder3.initialized. Otherwise an empty
        // entry is logged.
        if (content == null && throwable == null) {
            if (AppContextHolder3.initialized) {
                throw RuntimeException("Empty error log print, make sure there is any error content or throwable to print.")
            }
        }

        // Once initialized, the full stack trace follows a newline, and Log.getStackTraceString
        // gives an empty string for a null throwable. Otherwise only the throwable's message is
        // kept. Both paths go through error, so the ERROR threshold still applies.
        if (AppContextHolder3.initialized) {
            error(tag, content.orEmpty(), "\n", Log.getStackTraceString(throwable))
        }
        else {
            error(tag, content.orEmpty(), throwable?.message.orEmpty())
        }
    }

    fun errorWithStack(tag: String, throwable: Throwable, vararg args: String) {
        // The newline and stack trace are passed as extra args after the caller's, and
        // formatMessage joins them all.
        if (intLevel >= HamsterLogState.ERROR.value) logger.error(tag, *args, "\n", Log.getStackTraceString(throwable))
    }

    fun error(tag: String, vararg args: String) {
        if (intLevel >= HamsterLogState.ERROR.value) logger.error(tag, *args)
    }

    /**
     * Example: tag "Net" with args "a" and "b" on thread 12 gives "<Net>[T:12]ab". No separator is
     * inserted between args or after the prefix.
     */
    fun formatMessage(tag: String, args: Array<out String>): String {
        val builder = StringBuilder().append("<").append(tag).append(">").append("[T:").append(Thread.currentThread().id).append("]")
        val content = when (args.size) {
            0 -> ""
            1 -> args.first()
            else -> {
                val builder = StringBuilder()
                for (s in args) {
                    builder.append(s)
                }
                builder.toString()
            }
        }
        return builder.append(content).toString()
    }

    /**
     * Returns the raw numeric level, either as chosen at first use or as last set by setLevel.
     */
    val level: Int
        get() = intLevel

    fun info(tag: String, vararg args: String) {
        if (intLevel >= HamsterLogState.INFO.value) logger.info(tag, *args)
    }

    fun setLevel(state: HamsterLogState) {
        // Applies to every later call, including debugLazy and the error path used by logThrowable
        // and logException.
        HamsterLog.intLevel = state.value
    }

    fun warn(tag: String, vararg args: String) {
        if (intLevel >= HamsterLogState.WARN.value) logger.warn(tag, *args)
    }

    /**
     * The logger itself, for callers that reach it as an instance.
     */
    @JvmStatic
    fun getInstance(): HamsterLog = this

    /**
     * Exposed to Java as instance(), alongside getInstance. Both return this same object.
     */
    @get:JvmName("instance")
    val instance: HamsterLog
        get() = this

    fun logException(tag: String, throwable: Throwable?) {
        // Passes null content, so a null throwable here reaches the empty-entry check in
        // logThrowable.
        logThrowable(tag, null, throwable)
    }

    fun logMessage(tag: String, message: String) {
        // Logged at info severity, so it is dropped when the level is below the INFO threshold.
        info(tag, message)
    }

}
