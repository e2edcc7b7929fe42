/*
 * Holds one object and hands it to each callback's onLeak when invoked.
 */
package unnamed

class CallbackInvoker(private val obj: Any) : (LeakCallback) -> Unit {
    override fun invoke(callback: LeakCallback) {
        callback.onLeak(obj)
    }
}
