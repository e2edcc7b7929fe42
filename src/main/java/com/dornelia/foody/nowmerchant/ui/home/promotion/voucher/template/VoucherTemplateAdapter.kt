/*
 * Feeds a RecyclerView of voucher templates with impression tracking. It picks a view holder from
 * each item's viewType and lets the holder bind itself with the shared VoucherListView callback.
 * Items are cast to VoucherTemplate when typed and bound, so the list must hold only those despite
 * its Any type. Holders for view type 1 also get a create-voucher button styled by how many
 * templates the list holds. A nested decoration adds bottom spacing under each item.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.template



import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.base.ImpressionRecyclerViewAdapter
import unnamed.BaseViewHolder6
import unnamed.BindingViewHolder3
import unnamed.CallbackClickLambda
import unnamed.ItemVoucherTemplateBinding
import unnamed.NotificationDiffCallback
import unnamed.PromotionVoucherBinding
import unnamed.PromotionVoucherViewHolder
import unnamed.VoucherButtonBinding
import unnamed.VoucherListView
import unnamed.VoucherTemplate
import unnamed.VoucherViewHolder2
import unnamed.setSafeClickListener

class VoucherTemplateAdapter constructor(
    recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner?,
    private val mCallBack: VoucherListView
) : ImpressionRecyclerViewAdapter<Any, RecyclerView.ViewHolder>(
    recyclerView,
    lifecycleOwner,
    diffUtil = NotificationDiffCallback()
) {

    /**
     * Reports each impression to the callback with its holder and position; the cast throws if a
     * holder is not a BaseViewHolder6.
     */
    override fun onImpression(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder6)?.let {
            mCallBack.onItemChanged(it, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own viewType drives onCreateViewHolder: 1 gives the button holder, 2 the
        // promotion holder, and anything else the template holder.
        return (getItem(position) as VoucherTemplate).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as VoucherTemplate

        (holder as BaseViewHolder6).let {
            it.bind(
                item,
                mCallBack
            )

            // Only the button holder gets the extra setup below; other holders rely on bind alone.
            if (it is BindingViewHolder3) {
                // two positions are not voucher templates
                val totalVoucher = itemCount - 2

                it.binding.voucherButton.apply {
                    setSafeClickListener(
                        listener = CallbackClickLambda(
                            mCallBack
                        )
                    )

                    text = context.getString(R.string.voucher_create)
                    isSelected = totalVoucher <= 7

                    // With 6 items, totalVoucher is 4, so the button text turns red and it is
                    // selected; with 7 items it is 5, giving grey text and no selection.
                    if (totalVoucher <= 4) {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_de0000
                            )
                        )
                        isSelected = true
                    } else {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.txt_black_26
                            )
                        )
                        isSelected = false
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        var holder: BaseViewHolder6

        when(viewType) {
            1 -> {
                holder = BindingViewHolder3(
                    VoucherButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                holder = PromotionVoucherViewHolder(
                    PromotionVoucherBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any view type other than 1 or 2 lands here; this layout is inflated by resource
                // id and then bound, unlike the other two.
                holder = VoucherViewHolder2(
                    ItemVoucherTemplateBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_voucher_template_holder_layout, parent, false)
                    )
                )
            }
        }
        return  holder
    }

    /**
     * Gives every item the same bottom gap, read once from the margin_normal dimension when the
     * decoration is created; the other sides are left untouched.
     */
    class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val bottomSpacing: Int =
            context.resources.getDimensionPixelSize(R.dimen.margin_normal)

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            with(outRect) {
                bottom = bottomSpacing
            }
        }
    }
}
