/*
 * Immutable value pairing a monitored duration and frame count with a data-updates flag.
 */
package unnamed

data class FrameInfo(
    val monitorDuration: Long,
    val frameCount: Long,
    val dataUpdates: Boolean
)
