package unnamed

/**
 * View contract for a shop address screen, covering loading, empty and error states and the loaded
 * Restaurant.
 */
interface ShopAddressCallback : StatusView2 {
    fun showErrorMessage(message: String?)
    fun setLoadingState(state: Int)
    fun setStatusCode(code: Byte)
    fun onRetry()
    fun showEmptyState(state: Int)
    fun setVisibility(visibility: Int)
    fun showData(data: Restaurant)
}
