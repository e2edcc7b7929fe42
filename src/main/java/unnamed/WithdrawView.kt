/*
 * View contract extending the voucher list view; showEmpty2 has an empty default, and the rest
 * must be implemented.
 */
package unnamed

interface WithdrawView : VoucherListView {

    abstract fun showCount(index: Int)

    abstract fun showProgress(dataSize: Int)

    abstract fun hideLoading3()

    fun showEmpty2() {}

    abstract fun showBadge(data: Int?)

    abstract fun showRetry()
}
