package unnamed

/**
 * Records the frames of the current page into FpsCounters: one frame drawn over frameNanos, of
 * which dropped vsync intervals were missed.
 */
object FrameTraceReporter {
    fun reportFrames(frameNanos: Long, dropped: Int) {
        val interval = VsyncInterval.getVsyncInterval().coerceAtLeast(1L)
        FpsCounters.sum += 1
        FpsCounters.count += maxOf(frameNanos / interval, 1L)
        FpsCounters.dropStats.add(dropped)
    }

    fun reset() {
        FpsCounters.sum = 0L
        FpsCounters.count = 0L
        FpsCounters.dropStats.clear()
    }
}
