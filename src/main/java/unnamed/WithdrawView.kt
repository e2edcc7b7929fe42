package unnamed

interface WithdrawView : VoucherListView, PromotionView2 {

    abstract fun showCount(index: Int)

    abstract fun showProgress(dataSize: Int)


    fun showEmpty2() {}

    /**
     * Null data is allowed; implementations decide how to show it.
     */
    abstract fun showBadge(data: Int?)

    abstract fun showRetry()
}
