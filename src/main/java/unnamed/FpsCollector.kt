package unnamed

/**
 * A source of frame timing for FpsTracker: counts the frames drawn between two getFrameInfo calls
 * and tells its listener about dropped frames.
 */
interface FpsCollector {
    fun start()

    fun stop()

    fun reset()

    fun addListener(listener: ValuesListener)

    /**
     * Frames and their duration since the last call; each call opens a new window.
     */
    fun getFrameInfo(): FrameInfo?
}
