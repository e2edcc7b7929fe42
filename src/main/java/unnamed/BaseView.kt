package unnamed

/**
 * Marks the view side that a presenter reports to: showing an error, ending loading and refreshing.
 */
interface BaseView {
    fun showError()
    fun hideLoading2()
    fun refreshView()

    fun showLoading() = refreshView()

    fun hideLoading() = hideLoading2()
}
