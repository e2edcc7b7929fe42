package unnamed

/**
 * Callbacks for order type selection, refresh, load outcome and loading state.
 */
interface OrderActionListener {
    fun onTypeSelected(orderType: String, status: Byte)

    fun onRefresh()

    fun onEmpty()

    fun onError(error: String)

    fun onRetry()

    fun onComplete()

    fun setLoading(isLoading: Boolean)

    /**
     * Opens a guide link; onError(url) is where the implementers open a URL.
     */
    fun openGuideLink(url: String) {
        onError(url)
    }
}
