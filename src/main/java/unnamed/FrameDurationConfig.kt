package unnamed

/**
 * How long FpsTracker waits after the page stack settles before it reports the transition.
 */
class FrameDurationConfig(frameDurationMs: Long) {
    val delayTimeMs: Long = frameDurationMs.coerceAtLeast(0L)
}
