package unnamed

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import java.util.Date

/**
 * The print lines of a report summary: title, restaurant, period, completed and cancelled orders
 * with their values, and the print time. A wide printer gets the normal font for the rows, a
 * narrow one the small font.
 */
class BillGenerator(
    private val startDate: Date,
    private val endDate: Date,
    private val stats: MerchantOrderStats,
    private val wide: Boolean
) {
    private val rowSize: Byte = if (wide) 5 else 2

    fun generate(): List<PrintLine> {
        val lines = mutableListOf<PrintLine>()
        lines.add(textLine(getString(R.string.fd_print_report_header), 1, Layout.Alignment.ALIGN_CENTER, true))
        // One restaurant prints its name; several print none, as the report covers them all.
        val restaurants = stats.getRestaurants()
        if (restaurants.size == 1 && !restaurants[0].name.isNullOrEmpty()) {
            lines.add(textLine(restaurants[0].name!!, rowSize, Layout.Alignment.ALIGN_CENTER, false))
        }
        lines.add(textLine(getString(R.string.fd_print_report_period) + " " +
                AppDateFormatter.formatDateRange(FoodyApp.get(), startDate, endDate), rowSize, Layout.Alignment.ALIGN_NORMAL, false))
        lines.add(blankLine())
        val success = stats.getSuccessOrder()
        lines.add(columnLine(getString(R.string.fd_print_report_success_orders), stats.getSuccessOrderCount().toString()))
        lines.add(columnLine(getString(R.string.fd_print_report_revenue), UIUtils.formatFloorWithDong(success?.totalAmount ?: 0.0)))
        val cancel = stats.getCancelOrder()
        lines.add(columnLine(getString(R.string.fd_print_report_cancel_orders), (cancel?.getCount() ?: 0).toString()))
        lines.add(columnLine(getString(R.string.fd_print_report_cancel_value), UIUtils.formatFloorWithDong(cancel?.totalAmount ?: 0.0)))
        lines.add(blankLine())
        lines.add(textLine(getString(R.string.fd_print_receipt_print_time) + " " +
                AppDateFormatter.formatDateTime(System.currentTimeMillis()), rowSize, Layout.Alignment.ALIGN_NORMAL, false))
        lines.add(blankLine())
        return lines
    }

    private fun getString(resId: Int): String = FoodyApp.get().resources.getString(resId)

    private fun textLine(text: String, size: Byte, alignment: Layout.Alignment, bold: Boolean): PrintLine {
        return PrintLine().apply {
            type = 1
            this.size = size
            this.alignment = alignment
            this.text = if (bold) SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else text
        }
    }

    /**
     * Label on the left, value on the right (the column marker splits them).
     */
    private fun columnLine(label: String, value: String): PrintLine {
        return PrintLine().apply {
            type = 1
            size = rowSize
            alignment = Layout.Alignment.ALIGN_NORMAL
            text = SpannableStringBuilder(label).append(PrintLine.COLUMN_MARKER).append(value)
        }
    }

    private fun blankLine(): PrintLine = PrintLine().apply { type = 3 }
}
