package unnamed

/**
 * A screen told whether its request succeeded through showLoading.
 */
interface LoadingView3 : BaseView {
    fun showLoading(isLoading: Boolean)
}
