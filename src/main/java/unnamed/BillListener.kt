package unnamed

import android.content.Context
import android.view.ViewGroup

/**
 * Rows of the express order detail screen. Each RequestState's position is its row type:
 * 1 summary, 2 details, 3 bill, 4 merchant bill, 5 actions, 6 the driver and the minutes until
 * the driver arrives, 7 tracking.
 */
class BillListener(val context: Context?, val listener: OnActionListener) : BaseRecyclerAdapter<RequestState>() {

    /**
     * What a row of the order detail screen reports back.
     */
    interface ItemSelectionListener

    /**
     * Row actions the order detail screen carries out.
     */
    interface OnActionListener : ItemSelectionListener {
        fun onCancelOrder()

        /**
         * The order's cancel action was tapped: the screen asks before cancelling.
         */
        fun onCancelClick()

        fun onReviewSubmitted(isSuccess: Boolean?)
    }

    override fun getItemViewType(position: Int): Int = items[position].position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        if (viewType == 6) DriverInfoViewHolder(parent, listener) else OrderRowViewHolder(parent, viewType, listener)
}
