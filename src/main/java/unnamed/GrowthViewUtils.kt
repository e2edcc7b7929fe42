/*
 * Turns growth figures and numeric metric type codes into display text, colors, arrow icons and
 * string labels for growth views. The icon and label lookups share the same byte codes, while the
 * trend check classifies a current value against an old min/max range as 1, 2 or 3.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

object GrowthViewUtils {

    fun formatGrowth(growth: Float, suffix: String?): String {
        // Building from the float's string keeps its shown digits; e.g. 12.345f with suffix "%"
        // rounds HALF_UP to 12.3 and gives "12.3%", while 5.0f gives "5". A null suffix appends
        // nothing.
        val big = BigDecimal(growth.toString())
        return String.format("%s%s", big.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros()
            .toPlainString(), suffix ?: "")
    }

    fun bindGrowthValue(growth: Float, tvGrowValue: TextView) {
        // Float.MIN_VALUE, the smallest positive float, marks a missing value; INVISIBLE keeps the
        // view's layout space.
        if (growth == Float.MIN_VALUE) {
            tvGrowValue.visibility = View.INVISIBLE
        } else {
            tvGrowValue.visibility = View.VISIBLE
            // Shows only the rounded magnitude, e.g. -7.6 gives "8%"; the sign is carried by the
            // color and arrow set below.
            tvGrowValue.text = String.format("%s%%", Math.abs(growth.roundToInt()).toString())

            // Zero replaces the text with "-%" and clears any arrow left from an earlier binding
            // of the same view.
            if (growth == 0f) {
                tvGrowValue.setTextColor(ContextCompat.getColor(tvGrowValue.context, R.color.new_black_70))
                tvGrowValue.text = "-%"
                tvGrowValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else if (growth > 0f) {
                tvGrowValue.setTextColor(ContextCompat.getColor(tvGrowValue.context, R.color.new_green))
                tvGrowValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_green, 0)
            } else {
                tvGrowValue.setTextColor(ContextCompat.getColor(tvGrowValue.context, R.color.txt_red))
                tvGrowValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_red, 0)
            }
        }

    }

    @DrawableRes
    fun getGrowthIcon(type: Byte): Int {
        // Codes 6, 8 and any other value return 0, so no icon.
        return when (type.toInt()) {
            1 -> R.drawable.ic_success_order
            2 -> R.drawable.ic_cancel_order
            3 -> R.drawable.ic_sale_item
            4 -> R.drawable.ic_opration_score
            5 -> R.drawable.ic_preferred_merchant
            7 -> R.drawable.ic_penalty
            else -> 0
        }
    }

    @StringRes
    fun getGrowthLabel(type: Byte): Int {
        // Code 8 has a label but no icon; 6 and unknown codes fall back to fd_none.
        return when (type.toInt()) {
            1 -> R.string.fd_success_orders
            2 -> R.string.fd_cancelled_orders
            3 -> R.string.fd_sales_by_item
            4 -> R.string.fd_operation_performance
            5 -> R.string.fd_preferred_merchant
            8 -> R.string.fd_fraud_and_misbehaviour
            7 -> R.string.fd_demerit_point
            else -> R.string.fd_none
        }
    }

    /**
     * Returns 1, 2 or 3 for where current falls against the old range, with comparisons flipped
     * when oldMin > oldMax. E.g. oldMin 10, oldMax 20: 10 gives 1, 15 gives 2, 21 gives 3; with
     * oldMin 20, oldMax 10: 25 gives 1, 5 gives 3.
     */
    fun determineTrend(oldMin: Float, oldMax: Float, current: Float): Byte {
        return if (oldMin > oldMax) {
            when {
                current >= oldMin -> 1
                current < oldMax -> 3
                else -> 2
            }
        } else {
            when {
                current <= oldMin -> 1
                current > oldMax -> 3
                else -> 2
            }
        }
    }
}
