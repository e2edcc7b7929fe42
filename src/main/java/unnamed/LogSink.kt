package unnamed

/**
 * Where HamsterLog's lines go. The args of one line are joined by the sink.
 */
interface LogSink {
    fun debug(tag: String, vararg args: String)
    fun info(tag: String, vararg args: String)
    fun warn(tag: String, vararg args: String)
    fun error(tag: String, vararg args: String)
}
