package unnamed

interface LoadingStateListener : StatusView2, BaseView {
    /**
     * Toggles a loading indicator on top of StatusView2.
     */
    fun showLoading(show: Boolean)

    fun showLoading() = refreshView()

    fun hideLoading() = hideLoading2()

    fun setWifiEnabled(enabled: Boolean)
}
