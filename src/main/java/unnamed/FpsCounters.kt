package unnamed

/**
 * Frames of the current page as FrameTraceReporter records them: sum frames drawn over count vsync
 * intervals, so sum * weight / count is the page's frame rate, weight being the display's rate.
 */
object FpsCounters {
    @Volatile
    var count: Long = 0L
    @Volatile
    var sum: Long = 0L

    val weight: Long
        get() = 1_000_000_000L / VsyncInterval.getVsyncInterval().coerceAtLeast(1L)

    val dropStats = DropStats()

    /**
     * Dropped frames by size: bucket 0 for 1-2 frames, 1 for 3-8, 2 for 9-23, 3 for 24-41, 4 for
     * 42 and more; largeDrops counts the drops of buckets 3 and 4.
     */
    class DropStats {
        private val buckets = LongArray(5)

        val counts: LongArray
            get() = synchronized(buckets) { buckets.copyOf() }

        var largeDrops: Long = 0L
            private set

        fun add(dropped: Int) {
            if (dropped <= 0) return
            val index = when {
                dropped < 3 -> 0
                dropped < 9 -> 1
                dropped < 24 -> 2
                dropped < 42 -> 3
                else -> 4
            }
            synchronized(buckets) {
                buckets[index]++
                if (index >= 3) largeDrops++
            }
        }

        fun clear() {
            synchronized(buckets) {
                buckets.fill(0L)
                largeDrops = 0L
            }
        }
    }
}
