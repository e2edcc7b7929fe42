package unnamed

/**
 * Told by UIThreadMonitor about each frame of the main thread. Times are System.nanoTime values:
 * frameCostNanos when the frame's message began, lastFrameTimeNanos when it ended,
 * elapsedDrawTimeNanos the vsync time the frame was meant for; the costs are per callback queue.
 */
interface FpsTaskListener {
    fun doFrame(
        frameCostNanos: Long,
        lastFrameTimeNanos: Long,
        isFrameDrawn: Boolean,
        elapsedDrawTimeNanos: Long,
        inputCostNanos: Long,
        animationCostNanos: Long,
        traversalCostNanos: Long
    )
}
