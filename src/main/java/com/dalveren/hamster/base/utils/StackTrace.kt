/*
 * Turns a stack trace into text, one frame per line, dropping frames whose class name contains any
 * given package fragment. Every getThrowableStack overload ends in the two-argument one, which
 * feeds stackTraceToString; the overloads that create their own Throwable log any failure and
 * return an empty string.
 */
package com.dalveren.hamster.base.utils

import com.dalveren.hamster.base.log.HamsterLog

object StackTrace {
    private const val TAG = "StackTrace"

    @JvmStatic
    fun getCurrentThreadName(): String {
        val currentThread = Thread.currentThread()
        return currentThread.name
    }

    @JvmStatic
    fun getThrowableStack(whitePackages: ArrayList<String>): String {
        return try {
            // The new Throwable's trace starts inside this method; with
            // "com.dalveren.hamster.base.utils" in whitePackages, those StackTrace frames are
            // filtered out, leaving the callers.
            val throwable = Throwable()
            getThrowableStack(whitePackages, throwable)
        } catch (e: Throwable) {
            HamsterLog.logThrowable(TAG, "getThrowableStack ex ", e)
            ""
        }
    }

    // Drops frames whose class name contains any of the given package fragments
    private fun stackTraceToString(whitePackages: ArrayList<String>, stackTraceElements: Array<StackTraceElement>?): String {
        stackTraceElements ?: return ""
        if (stackTraceElements.isEmpty()) return ""
        val result = stackTraceElements.filter { element ->
            whitePackages.any { element.className.contains(it) }.not()
        }
        // The capacity is the frame count, only an initial size hint.
        val buffer = StringBuffer(result.size)
        for (stackTraceElement in result) {
            buffer.append(stackTraceElement)
            buffer.append("\n")
        }
        return buffer.toString()
    }

    @JvmStatic
    fun getThrowableStack(): String {
        return try {
            val throwable = Throwable()
            // An empty list matches nothing, so every frame is kept.
            getThrowableStack(arrayListOf(), throwable)
        } catch (e: Throwable) {
            HamsterLog.logThrowable(TAG, "getThrowableStack ex ", e)
            ""
        }
    }

    @JvmStatic
    fun getThrowableStack(whitePackages: ArrayList<String>, throwable: Throwable?): String {
        throwable ?: return ""
        return stackTraceToString(whitePackages, throwable.stackTrace)
    }
}
