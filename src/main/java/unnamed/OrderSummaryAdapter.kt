/*
 * Binds a fixed two-row promotion preview from DiscountParams: row 0 shows the merchant's side
 * (order value, merchant-paid share of the discount, commission, amount received) and row 1 the
 * customer's side (order value, discount, amount paid). Both rows first derive the applied
 * discount: discountType 1 takes totalDiscount as a percent of orderValue capped at maxDiscount,
 * and any other type takes it as a fixed amount capped at orderValue. Either way the discount is 0
 * unless orderValue is positive and at least minOrder, and a null DiscountParams leaves both rows
 * as inflated.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.Locale
import kotlin.math.roundToLong

class OrderSummaryAdapter(val data: DiscountParams?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both rows share one layout and holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SummaryViewHolder2(
            LayoutInflater.from(parent.context).inflate(R.layout.item_demo_promotion_work, parent, false)
        )
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a SummaryViewHolder2 made in onCreateViewHolder, so the cast holds.
        val vh = holder as SummaryViewHolder2?
        data?.apply {
            // percentage discount, capped by the maximum discount
            if (data.discountType == 1.toByte()) {
                // Percent case, e.g. orderValue 200000, totalDiscount 10, maxDiscount 15000,
                // minOrder 100000: 200000 × 10 / 100 = 20000, rounded to a Long and capped to
                // 15000.
                val orderValue = if (data.orderValue > 0L && data.orderValue >= data.minOrder)
                    minOf(
                        (data.orderValue * data.totalDiscount / 100).roundToLong(),
                        data.maxDiscount
                    )
                else 0L

                // Content is chosen by the holder's adapterPosition, not the position argument;
                // any value other than 0 or 1 leaves the row unchanged.
                when (vh!!.adapterPosition) {
                    0 -> {
                        //this is for merchant.
                        val designedPrice = String.format(
                            "%s\n%s(%s)\n%s(%s)",
                            vh.itemView.context.getString(R.string.fd_order_value),
                            vh.itemView.context.getString(R.string.fd_merchant_pay),
                            String.format(Locale.US, "%.01f%%", data.merchantDiscount),
                            vh.itemView.context.getString(R.string.fd_commission),
                            String.format("%s%%", data.commission.toString())
                        )

                        // The merchant's part is its share of totalDiscount, e.g. 15000 × 4 / 10 =
                        // 6000 when merchantDiscount is 4.
                        var merchantDiscount =
                            (orderValue * data.merchantDiscount / data.totalDiscount)
                        //not allow to negative price
                        if (merchantDiscount > data.orderValue) {
                            merchantDiscount =
                                data.orderValue.toDouble()
                        }
                        // Commission is taken from the full orderValue, not the discounted amount,
                        // e.g. 200000 × 5 / 100 = 10000.
                        val totalCommission = data.orderValue * data.commission / 100
                        // A minus sign is prefixed only to amounts above zero, so a zero amount
                        // shows without a sign.
                        val designedValue = String.format(
                            "%s\n%s\n%s", UIUtils.formatFloorWithDong(data.orderValue.toDouble()),
                            (if (merchantDiscount > 0) "-" else "")
                                    + UIUtils.formatFloorWithDong(
                                merchantDiscount
                            ),
                            (if (totalCommission > 0) "-" else "")
                                    + UIUtils.formatFloorWithDong(
                                totalCommission.toDouble()
                            )
                        )
                        vh.labelText.setText(designedPrice)
                        vh.contentText.setText(designedValue)
                        // The merchant receives orderValue less its discount share and the
                        // commission, e.g. 200000 − 6000 − 10000 = 184000.
                        vh.totalText.setText(
                            UIUtils.formatFloorWithDong(
                                data.orderValue - merchantDiscount - totalCommission
                            )
                        )
                        vh.totalLabelText.setText(R.string.fd_you_will_get)
                    }

                    // The customer row shows the whole applied discount, with the totalDiscount
                    // figure appended to its label.
                    1 -> {
                        //this is for customer.
                        val designedPrice = String.format(
                            "%s\n%s(%s)",
                            vh.itemView.context.getString(R.string.fd_order_value),
                            vh.itemView.context.getString(R.string.fd_total_discount_for_customer),
                            String.format("%s%%", data.totalDiscount.toString())
                        )
                        val designedValue = String.format(
                            "%s\n%s",
                            UIUtils.formatFloorWithDong(data.orderValue.toDouble()),
                            (if (orderValue > 0) "-" else "")
                                    + UIUtils.formatFloorWithDong(
                                orderValue.toDouble()
                            )
                        )
                        // The customer pays orderValue minus the discount, floored at 0, e.g.
                        // 200000 − 15000 = 185000.
                        val totalTextString = data.orderValue - orderValue
                        val result = if (totalTextString < 0) 0L else totalTextString
                        vh.labelText.setText(designedPrice)
                        vh.contentText.setText(designedValue)
                        vh.totalText.setText(UIUtils.formatFloorWithDong(result.toDouble()))
                        vh.totalLabelText.setText(R.string.fd_customer_pay)
                    }

                    else -> {
                    }
                }
            } else {
                // Fixed-amount case: e.g. totalDiscount 30000 on orderValue 20000 applies
                // min(30000, 20000) = 20000, so the discount is capped at the order value.
                val orderValue = if (data.orderValue > 0L && data.orderValue >= data.minOrder)
                    minOf(data.totalDiscount, data.orderValue.toDouble())
                else 0.0

                when (vh!!.adapterPosition) {
                    0 -> {
                        // Unlike the percent case, the merchant-pay label carries no percentage.
                        val designedPrice = String.format(
                            "%s\n%s\n%s(%s)",
                            vh.itemView.context.getString(R.string.fd_order_value),
                            vh.itemView.context.getString(R.string.fd_merchant_pay),
                            vh.itemView.context.getString(R.string.fd_commission),
                            String.format("%s%%", data.commission.toString())
                        )
                        val totalCommission = data.orderValue * data.commission / 100
                        // Gives 0 directly when no discount applies; otherwise it is the
                        // proportional share, e.g. 20000 × 12000 / 30000 = 8000 for
                        // merchantDiscount 12000.
                        val merchantDiscount: Double =
                            if (orderValue <= 0) 0.0 else orderValue * data.merchantDiscount / data.totalDiscount
                        val designedValue =
                            String.format(
                                "%s\n%s\n%s", UIUtils.formatFloorWithDong(
                                    data.orderValue.toDouble()
                                ),
                                (if (merchantDiscount > 0) "-" else "")
                                        + UIUtils.formatFloorWithDong(
                                    merchantDiscount
                                ),
                                (if (totalCommission > 0) "-" else "")
                                        + UIUtils.formatFloorWithDong(
                                    totalCommission.toDouble()
                                )
                            )
                        vh.labelText.setText(designedPrice)
                        vh.contentText.setText(designedValue)
                        // Same result as row 0 of the percent case: orderValue less the merchant
                        // share and the commission.
                        vh.totalText.setText(
                            UIUtils.formatFloorWithDong(
                                data.orderValue - merchantDiscount - totalCommission
                            )
                        )
                        vh.totalLabelText.setText(R.string.fd_you_will_get)
                    }

                    1 -> {
                        // The customer label has no percentage in the fixed-amount case.
                        val designedPrice = String.format(
                            "%s\n%s",
                            vh.itemView.context.getString(R.string.fd_order_value),
                            vh.itemView.context.getString(R.string.fd_total_discount_for_customer)
                        )
                        val designedValue = String.format(
                            "%s\n%s", UIUtils.formatFloorWithDong(
                                data.orderValue.toDouble()
                            ),
                            (if (orderValue > 0) "-" else "")
                                    + UIUtils.formatFloorWithDong(
                                orderValue
                            )
                        )
                        // Double arithmetic here; the clamp keeps the paid amount at 0 or above.
                        val totalTextString = data.orderValue - orderValue
                        val result: Double = if (totalTextString < 0) 0.0 else totalTextString
                        vh.labelText.setText(designedPrice)
                        vh.contentText.setText(designedValue)
                        vh.totalText.setText(UIUtils.formatFloorWithDong(result))
                        vh.totalLabelText.setText(R.string.fd_customer_pay)
                    }

                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Fixed at two because binding only fills adapter positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
