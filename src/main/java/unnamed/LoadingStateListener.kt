/*
 * Maps no-argument showLoading and hideLoading onto refreshView and hideLoading2.
 */
package unnamed

interface LoadingStateListener : StatusView2, BaseView {
    fun showLoading(show: Boolean)

    override fun showLoading() = refreshView()

    override fun hideLoading() = hideLoading2()

    fun setWifiEnabled(enabled: Boolean)
}
