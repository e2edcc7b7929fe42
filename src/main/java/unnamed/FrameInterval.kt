package unnamed

/**
 * The display refresh interval, in nanoseconds.
 */
data class FrameInterval(val intervalNanos: Long)
