/*
 * Rx consumer that ignores its value and scrolls the host's RecyclerView to a fixed position. It
 * skips -1 and a null RecyclerView.
 */
package unnamed


import io.reactivex.functions.Consumer
class ScrollToPositionConsumer(
        val position: Int,
        val host: DiffListAdapter<*, *>
) : Consumer<Any?> {
    override fun accept(b: Any?) {
        if (position != -1) {
            host.recyclerView?.scrollToPosition(position)
        }
    }
}
