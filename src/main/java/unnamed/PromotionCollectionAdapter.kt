/*
 * RecyclerView adapter for a promotion collection screen whose rows come in several kinds. Each
 * item's viewType is a layout resource id: onCreateViewHolder inflates that layout, looks up its
 * child views by id and wraps them in a binding and a matching holder, and onBindViewHolder then
 * hands the item at the position to that holder. The items list is the only state and is filled by
 * callers, and the two derived properties scan it on every read. The holders for the contact,
 * header and redemption-input rows also receive the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView
import java.util.Objects

class PromotionCollectionAdapter(val listener: PrintDialogActions) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Scans items on each read for the first RedemptionInputItem and passes its dailyLimit, or
     * null when there is none, to UIUtils.intOrZero.
     */
    val discountId: Int
        get() = UIUtils.intOrZero(items.filterIsInstance<RedemptionInputItem>().firstOrNull()?.dailyLimit)

    /**
     * Recomputed on each read as the first PromotionCollectionHeader in items, or null when the
     * list holds none.
     */
    val firstCollectionItem: PromotionCollectionHeader?
        get() = items.filterIsInstance<PromotionCollectionHeader>().firstOrNull()

    /**
     * Backing list for every position; the adapter never notifies itself, so a caller that changes
     * the list must call the RecyclerView notify methods afterwards, or the rows on screen go
     * stale.
     */
    val items: MutableList<ListItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the item's viewType unchanged, so every item must report one of the layout ids
     * handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The cast relies on every holder created below being a PromotionBaseHolder; a holder of any
     * other type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionBaseHolder).bind(items[position])
    }

    /**
     * Chooses the layout by view type, inflates it without attaching it to parent, and finds each
     * required child by id. A missing child throws a NullPointerException naming its resource, and
     * an unknown view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // The contact layout's root must itself be a TextView, and it is passed twice to
                // the binding, as the root and as the text view.
                R.layout.item_promotion_collection_contact -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_collection_contact, parent, false)
                    Objects.requireNonNull(itemView, "rootView")
                    val textView = itemView as TextView
                    ContactLinkViewHolder(ContactLinkBinding(textView, textView), listener)
                }
                // Detail row with fifteen text views, mostly value and label pairs, under a
                // ConstraintLayout root; this holder receives no listener.
                R.layout.item_promotion_collection_detail -> {
                    val itemView = CommonUtils2.inflate(parent, R.layout.item_promotion_collection_detail, parent, false)
                    val tvApplyOn = itemView.findRequiredView<TextView>(R.id.tv_apply_on)
                    val tvApplyOnLabel = itemView.findRequiredView<TextView>(R.id.tv_apply_on_label)
                    val tvDiscount = itemView.findRequiredView<TextView>(R.id.tv_discount)
                    val tvDiscountLabel = itemView.findRequiredView<TextView>(R.id.tv_discount_label)
                    val tvEndTime = itemView.findRequiredView<TextView>(R.id.tv_end_time)
                    val tvEndTimeLabel = itemView.findRequiredView<TextView>(R.id.tv_end_time_label)
                    val tvLabel = itemView.findRequiredView<TextView>(R.id.tv_label)
                    val tvMinItemPrice = itemView.findRequiredView<TextView>(R.id.tv_min_item_price)
                    val tvMinItemPriceLabel = itemView.findRequiredView<TextView>(R.id.tv_min_item_price_label)
                    val tvMinOrderAmount = itemView.findRequiredView<TextView>(R.id.tv_min_order_amount)
                    val tvMinOrderAmountLabel = itemView.findRequiredView<TextView>(R.id.tv_min_order_amount_label)
                    val tvPromotionName = itemView.findRequiredView<TextView>(R.id.tv_promotion_name)
                    val tvPromotionNameLabel = itemView.findRequiredView<TextView>(R.id.tv_promotion_name_label)
                    val tvStartTime = itemView.findRequiredView<TextView>(R.id.tv_start_time)
                    val tvStartTimeLabel = itemView.findRequiredView<TextView>(R.id.tv_start_time_label)
                    // Every argument after the root is a TextView, so the compiler cannot catch a
                    // swapped pair; keep this order aligned with the binding's parameters.
                    DiscountSummaryViewHolder(ItemPromotionCollectionDetailBinding(itemView as ConstraintLayout,
                            tvApplyOn, tvApplyOnLabel, tvDiscount, tvDiscountLabel, tvEndTime, tvEndTimeLabel,
                            tvLabel, tvMinItemPrice, tvMinItemPriceLabel, tvMinOrderAmount, tvMinOrderAmountLabel,
                            tvPromotionName, tvPromotionNameLabel, tvStartTime, tvStartTimeLabel))
                }
                // Pay-rate row with cut-off date, merchant pay and now pay values, each beside its
                // label, under a ConstraintLayout root; this holder gets no listener.
                R.layout.item_promotion_collection_frame -> {
                    val itemView = CommonUtils2.inflate(parent, R.layout.item_promotion_collection_frame, parent, false)
                    val tvCutOffDate = itemView.findRequiredView<TextView>(R.id.tv_cut_off_date)
                    val tvCutOffDateLabel = itemView.findRequiredView<TextView>(R.id.tv_cut_off_date_label)
                    val tvLabel = itemView.findRequiredView<TextView>(R.id.tv_label)
                    val tvMerchantPay = itemView.findRequiredView<TextView>(R.id.tv_merchant_pay)
                    val tvMerchantPayLabel = itemView.findRequiredView<TextView>(R.id.tv_merchant_pay_label)
                    val tvNowPay = itemView.findRequiredView<TextView>(R.id.tv_now_pay)
                    val tvNowPayLabel = itemView.findRequiredView<TextView>(R.id.tv_now_pay_label)
                    PayRateViewHolder(ItemPromotionCollectionFrameBinding(itemView as ConstraintLayout,
                            tvCutOffDate, tvCutOffDateLabel, tvLabel, tvMerchantPay, tvMerchantPayLabel,
                            tvNowPay, tvNowPayLabel))
                }
                // Header row with a LinearLayout root, two FrameLayout containers and six text
                // views; the listener is passed to the holder.
                R.layout.item_promotion_collection_header -> {
                    val itemView = CommonUtils2.inflate(parent, R.layout.item_promotion_collection_header, parent, false)
                    val containerJoinDate = itemView.findRequiredView<FrameLayout>(R.id.container_join_date)
                    val containerSelectItem = itemView.findRequiredView<FrameLayout>(R.id.container_select_item)
                    val tvContent = itemView.findRequiredView<TextView>(R.id.tv_content)
                    val tvJoinDate = itemView.findRequiredView<TextView>(R.id.tv_join_date)
                    val tvSeeHowItWork = itemView.findRequiredView<TextView>(R.id.tv_see_how_it_work)
                    val tvSelectItem = itemView.findRequiredView<TextView>(R.id.tv_select_item)
                    val tvTips = itemView.findRequiredView<TextView>(R.id.tv_tips)
                    val tvTitle = itemView.findRequiredView<TextView>(R.id.tv_title)
                    PromotionSettingViewHolder(ItemPromotionCollectionHeaderBinding(itemView as LinearLayout,
                            containerJoinDate, containerSelectItem, tvContent, tvJoinDate, tvSeeHowItWork,
                            tvSelectItem, tvTips, tvTitle), listener)
                }
                // Redemption input row holding a FrameLayout container and a NewNumberInputView
                // for the daily limit plus a total-limit warning text; the listener is passed to
                // the holder.
                R.layout.item_promotion_collection_input_redemption -> {
                    val itemView = CommonUtils2.inflate(parent, R.layout.item_promotion_collection_input_redemption, parent, false)
                    val containerDailyLimit = itemView.findRequiredView<FrameLayout>(R.id.container_daily_limit)
                    val inputDailyLimit = itemView.findRequiredView<NewNumberInputView>(R.id.input_daily_limit)
                    val tvTotalLimitWarning = itemView.findRequiredView<TextView>(R.id.tv_total_limit_warning)
                    RedemptionInputViewHolder(NumberInputBinding(itemView as LinearLayout,
                            containerDailyLimit, inputDailyLimit, tvTotalLimitWarning), listener)
                }
                // Redemption limit row showing total and per-user limits with their labels under a
                // ConstraintLayout root; this holder gets no listener.
                R.layout.item_promotion_collection_redemption -> {
                    val itemView = CommonUtils2.inflate(parent, R.layout.item_promotion_collection_redemption, parent, false)
                    val tvLabel = itemView.findRequiredView<TextView>(R.id.tv_label)
                    val tvLimit = itemView.findRequiredView<TextView>(R.id.tv_limit)
                    val tvLimitLabel = itemView.findRequiredView<TextView>(R.id.tv_limit_label)
                    val tvLimitPerUser = itemView.findRequiredView<TextView>(R.id.tv_limit_per_user)
                    val tvLimitPerUserLabel = itemView.findRequiredView<TextView>(R.id.tv_limit_per_user_label)
                    LimitViewHolder(ItemPromotionCollectionRedemptionBinding(itemView as ConstraintLayout,
                            tvLabel, tvLimit, tvLimitLabel, tvLimitPerUser, tvLimitPerUserLabel))
                }
                else -> throw IllegalArgumentException("invalid viewType")
            }
}

// Looks up a view the layout must contain; a missing one is reported by its resource name.
private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
