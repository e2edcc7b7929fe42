package unnamed

/**
 * An FpsCollector fed by frame callbacks: the listener goes to setFrameListener and the window is
 * read with collectFrameInfo. A reset stops the collection, dropping what was counted.
 */
abstract class BaseFpsTask : FpsCollector {
    abstract fun setFrameListener(f: ValuesListener?)

    abstract fun collectFrameInfo(): FrameInfo

    override fun addListener(listener: ValuesListener) {
        setFrameListener(listener)
    }

    override fun getFrameInfo(): FrameInfo? = collectFrameInfo()

    override fun reset() {
        stop()
    }
}
