package unnamed

/**
 * Frame count measured over monitorDuration, together with the dataUpdates flag.
 */
data class FrameInfo(
    val monitorDuration: Nanoseconds,
    val frameCount: Long,
    val dataUpdates: Boolean
)
