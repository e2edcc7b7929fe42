package unnamed

/**
 * Posted on the text view: once the text is laid out, hands its full line count to the callback.
 */
class ExpandableTextLayoutTask(
    private val layout: ExpandableTextLayout,
    private val callback: (Int) -> Unit
) : Runnable {
    override fun run() {
        val textLayout = layout.textView.layout
        callback(textLayout?.lineCount ?: layout.textView.lineCount)
    }
}
