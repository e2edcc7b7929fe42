/*
 * Declares a view callback for a successful order result, extending StatusView2.
 */
package unnamed

interface ActionCallbackView : StatusView2 {
    fun onResultReceived(successOrder: SuccessOrderStats)
}
