/*
 * Supplies an exception's message, or a fixed fallback text when it has none.
 */
package unnamed

class ScheduleWorkErrorMessage(val ignore: Exception) : Function0<Any?>{
        override fun invoke(): Any {
            val message = ignore.message
            return message ?: "scheduleWork error"
        }
    }
