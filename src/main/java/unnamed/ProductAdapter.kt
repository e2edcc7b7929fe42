/*
 * RecyclerView adapter whose row count, view types and bound data all come from an
 * AsyncListDiffer's currentList. onCreateViewHolder maps each view type to a holder,
 * onBindViewHolder hands the row and mCallBack to the holder's bind, and onViewRecycled forwards
 * to the holder's onRecycle. BottomSpacingDecoration adds a bottom margin under voucher title and
 * target-user rows.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Adapter for BaseEventHandler rows. Each row's view type is its noResultCode, and every holder it
 * creates or binds is treated as a BaseViewHolder7.
 */
class ProductAdapter(val mCallBack: WithdrawView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Diff results are dispatched to this adapter; ItemDiffCallback2 decides which rows match.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback2())

    /**
     * These are kept outside the differ's list, and reassigning them triggers no update.
     */
    var items: List<ValidTimeInfo>? = null
    var extras: List<OptionItem2>? = null
    var activity: ComponentActivity? = null

    class BottomSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

        /**
         * The pixel size is resolved once, when the decoration is constructed.
         */
        private val margin =
            context.resources.getDimensionPixelSize(R.dimen.margin_new_normal)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Holders that are not BaseViewHolder7, and items of any other type, get no bottom
            // margin from this decoration.
            val vh =
                parent.getChildViewHolder(view) as? BaseViewHolder7
            vh?.let {
                when (val data = it.item) {
                    is VoucherTitleData -> {
                        outRect.bottom = margin
                    }
                    is VoucherTargetUserData -> {
                        outRect.bottom = margin
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder7).onRecycle()
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        // Rows may be null; a null row yields -1.
        return differ.currentList[position]?.noResultCode ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is passed as is, so a null row reaches bind as null.
        val item = (differ.currentList[position])
        (holder as BaseViewHolder7).bind(item, mCallBack)
    }

    /**
     * Codes 1, 9, 16 and 17 pick fixed layouts. Every other code, including -1, gets a
     * WheelItemViewHolder that takes extras, items and activity as they are at that moment, so set
     * them before rows appear.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Example: a row whose noResultCode is 16 gets a SpaceViewHolder, while 2 falls through to
        // the wheel layout.
        return when (viewType) {
            1 -> BalanceItemViewHolder(
                VoucherTemplateTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            9 -> VoucherDeleteViewHolder(
                VoucherItemBinding.inflate(layoutInflater, parent, false),
            )
            16 -> SpaceViewHolder(SpaceBinding.inflate(layoutInflater, parent, false))
            17 -> ConstraintViewHolder(
                PromotionVoucherBinding.inflate(layoutInflater, parent, false)
            )
            else -> WheelItemViewHolder(
                WheelItemBinding.inflate(layoutInflater, parent, false), extras, items, activity =  activity
            )
        }
    }
}
