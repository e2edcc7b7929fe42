/*
 * View contract for save results; showSearching just shows loading.
 */
package unnamed

interface ResultView : StatusView2 {
    fun onSaveResult(isNeedUpdate: Boolean, orderDetail: OrderDetail?)

    fun showSearching() = showLoading()
}
