package unnamed

/**
 * Screen callbacks for showing an error, ending loading and refreshing.
 */
interface StatusView2 : BaseView {
    fun showError()
    fun hideLoading2()
    fun refreshView()

    fun showLoading() = refreshView()

    fun hideLoading() = hideLoading2()
}
