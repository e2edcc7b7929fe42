package unnamed

class ErrorLogger {
    companion object {
        @JvmStatic
        fun logException(e: Throwable) {
            Tracker.getInstance().recordException(e)
        }

        @JvmStatic
        fun logMessage(e: Throwable?, message: String?) {
            // Either argument may be null; each one present is reported on its own.
            e?.let { logException(it) }
            message?.let {
                val session = Tracker.getInstance().session
                // Time is relative to session start, e.g. start 1000 and now 4500 give 3500.
                val time = System.currentTimeMillis() - session.startTime
                session.reporter.taskQueue.addAction(MessageEvent(session.reporter, time, it))
            }
        }
    }
}
