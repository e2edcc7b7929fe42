package unnamed

import java.util.ArrayList

/**
 * Balance, the frame list and the count reach the view through separate callbacks.
 */
interface PromotionView : StatusView2 {
    fun onDataLoaded(balance: BalanceModel)
    fun showFrames(frames: ArrayList<Transaction>?, shouldShowLoadMore: Boolean)
    fun showCount(count: Int)
}
