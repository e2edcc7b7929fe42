/*
 * Callbacks for a page's loading, loaded, empty and retry states; only onLoaded receives the host
 * activity.
 */
package unnamed

interface PageCallbacks {
    fun onLoading()

    fun onLoaded(host: HostActivity)

    fun onEmpty()

    fun onRetry()
}
