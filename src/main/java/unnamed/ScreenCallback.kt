/*
 * View contract for switching a screen among error code, no-data, retry and content states.
 */
package unnamed

interface ScreenCallback : StatusView2 {
    fun showErrorCode(errorCode: Int)
    fun showNoData()
    fun showRetry()
    fun showContent()
}
