/*
 * Fills a promotion revenue row from a PromotionRevenueItem. It builds two parallel multi-line
 * texts, labels in reportInfoView and values in reportValueView, one line per entry, and any empty
 * amount shows as 0đ.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DiscountRevenueViewHolder : BaseViewHolder2 {
  val totalRevenueView: TextView
  val totalPaidDetailView: TextView
  val reportInfoView: TextView
  val reportValueView: TextView

  constructor(itemView: View) : super(itemView) {
    totalRevenueView = itemView.findViewById(R.id.tv_total_revenue)
    totalPaidDetailView = itemView.findViewById(R.id.tv_total_paid_detail)
    reportInfoView = itemView.findViewById(R.id.tv_report_info)
    reportValueView = itemView.findViewById(R.id.tv_report_value)
  }

  override fun bind(item: ListItem2?) {
    val model = item ?: return
    // Rows with other layouts are skipped, and the cast below relies on this check.
    if (model.layoutId != R.layout.item_new_discount_revenue) return
    val revenueItem = item as PromotionRevenueItem

    totalRevenueView.text = if (!TextUtils.isEmpty(revenueItem.totalRevenue))
        revenueItem.totalRevenue else String.format("%sđ", "0")

    // The code line appears only when a promotion code exists, and the label and value strings
    // gain lines together so they stay aligned.
    var typeLabel = if (!TextUtils.isEmpty(revenueItem.promotionCode))
        itemView.context.getString(R.string.fd_merchant_promotion_code) + "\n"
    else String()

    var typeValue = if (!TextUtils.isEmpty(revenueItem.promotionCode))
        revenueItem.promotionCode + "\n"
    else String()

    // The redeemed line shows the used count plus "/total" when the total is positive. For
    // example, 3 used of 10 gives "3/10", and 3 used with a total of 0 gives "3".
    if (revenueItem.totalCodeUsed > 0 || revenueItem.totalCode > 0) {
      typeLabel = StringBuilder(typeLabel)
          .append(itemView.context.getString(R.string.fd_redeemed)).append('\n').toString()
      typeValue += String.format(
          "%s%s\n", revenueItem.totalCodeUsed.toString(),
          if (revenueItem.totalCode > 0) String.format(
              "/%s", revenueItem.totalCode.toString()
          ) else ""
      )
    }

    // The total discount line always ends both texts, with no trailing newline.
    typeLabel += itemView.context.getString(R.string.fd_total_discount)
    typeValue += if (!revenueItem.totalPaid.isNullOrEmpty())
      revenueItem.totalPaid else String.format("%sđ", "0")
    reportInfoView.text = typeLabel
    reportValueView.text = typeValue
    // When both amounts are empty this reads as the merchant-paid label followed by 0đ, a comma,
    // then the other paid label followed by 0đ.
    totalPaidDetailView.text = String.format(
        "%s %s, %s %s",
        itemView.context.getString(R.string.fd_merchant_paid),
        if (!TextUtils.isEmpty(revenueItem.totalMerchantPaid))
          revenueItem.totalMerchantPaid else String.format("%sđ", "0"),
        itemView.context.getString(R.string.fd_now_paid),
        if (!TextUtils.isEmpty(revenueItem.totalNowPaid))
          revenueItem.totalNowPaid else String.format("%sđ", "0")
    )
  }
}
