/*
 * View contract that adds hiding a progress indicator to StatusView2.
 */
package unnamed

interface ProgressView : StatusView2 {
    fun hideProgress()
}
