package unnamed

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import com.dornelia.foody.nowmerchant.R

/**
 * Assembles the ordered list of lines for printing an order receipt. The constructor picks
 * ReceiptBuilder or OrderPrintReceipt by buildItems. buildPrintLines then appends each section's
 * lines in a fixed order that depends on the same flag. In the buildItems path, the commission and
 * payment-info lines are built inline from orderDetail rather than by the builder. The output
 * order equals the call order, so moving a call moves that section on the printed receipt.
 */
class OrderPrintItems(val buildItems: Boolean, orderModel: String?, orderAddress: String?, orderDetail: OrderDetail, isWide: Boolean) {
    val itemSource: PrintReceiptBuilder

    init {
        // Null model or address becomes an empty string, so both builders always receive non-null
        // Strings.
        val orderModel: String = orderModel ?: ""
        val orderAddress: String = orderAddress ?: ""
        itemSource = if (buildItems) {
            ReceiptBuilder(orderModel, orderAddress, orderDetail, isWide)
        } else {
            OrderPrintReceipt(orderModel, orderAddress, orderDetail, isWide)
        }
    }

    fun buildPrintLines(): List<PrintLine> {
        val lines: ArrayList<PrintLine> = ArrayList()
        val itemSource = itemSource
        // buildItems must match the choice made in init, since each branch calls methods in its
        // own order on the same itemSource.
        if (buildItems) {
            val abitem = itemSource
            lines.addAll(abitem.buildCashierLines())
            lines.addAll(abitem.buildDeliveryLines())
            lines.addAll(abitem.buildRestaurantAddress())
            // buildBlankLine is called twice in this branch, once here and once after the header
            // lines, giving a spacer at each spot.
            lines.addAll(abitem.buildBlankLine())
            lines.addAll(abitem.buildQrLines())
            lines.addAll(abitem.buildStatusLines())
            lines.addAll(abitem.buildServiceFeeLines())
            lines.addAll(abitem.buildSignatureLines())
            lines.addAll(abitem.buildHeaderLines())
            lines.addAll(abitem.buildBlankLine())
            lines.addAll(abitem.buildSeparatorLines())
            lines.addAll(abitem.buildThankYouLines())
            lines.addAll(abitem.buildCustomerAddressLines())
            lines.addAll(abitem.buildTipLines())
            lines.addAll(abitem.buildExtraItemLines())
            lines.addAll(abitem.buildItemHeaderLines())
            lines.addAll(abitem.buildItemLines())
            lines.addAll(abitem.buildLogoLines())
            lines.addAll(abitem.buildPackingFeeLines())
            // Commission is printed as a negative amount, only when positive
            val commission: AmountValue? = abitem.orderDetail.commission
            val orderCommission: List<PrintLine> = if (commission != null) {
                // An amount of 15000.0 gives one labeled line whose value is "-" followed by the
                // floored, formatted amount; 0.0 or a negative amount gives no line, and so does a
                // null commission.
                if (commission.amount > 0.0) listOf(
                    abitem.buildLabeledLine(
                        abitem.getString2(R.string.fd_print_order_commission),
                        "-" + UIUtils.formatFloorWithDong(commission.amount)
                    )
                ) else emptyList()
            } else {
                emptyList()
            }
            lines.addAll(orderCommission)
            lines.addAll(abitem.buildExtraFeeLines())
            lines.addAll(abitem.buildDiscountLines())
            lines.addAll(abitem.buildTotalLines())
            lines.addAll(abitem.buildOrderIdLines())
            // Payment info is inserted between the order id lines and the user note lines; a null
            // customerPay adds nothing.
            val payment: TypeState? = abitem.orderDetail.customerPay
            val payInfoLines: List<PrintLine>
            if (payment != null) {
                val type = payment.getType()
                val airpayEnabled = abitem.orderDetail.isAirpayEnabled
                // For example, type 6 with airpay disabled leaves payInfo empty, so the isEmpty
                // check below adds no line.
                var payInfo: String = ""
                // Only type 6 with airpay enabled, or type 1, yields pay info; any other type, or
                // type 6 with airpay off, leaves payInfo empty and adds no line.
                if (type == 6 && airpayEnabled) {
                    payInfo = abitem.getString2(R.string.fd_print_order_pay_info_airpay)
                }
                else if (type == 1) {
                    payInfo = abitem.getString2(R.string.fd_print_order_pay_info_cod)
                }
                if (!TextUtils.isEmpty(payInfo)) {
                    val printLine: PrintLine = PrintLine()
                    printLine.type = 1
                    // Line type 1 with ALIGN_OPPOSITE places the text on the side opposite the
                    // normal direction, which is the right side for left-to-right text.
                    printLine.alignment = Layout.Alignment.ALIGN_OPPOSITE
                    val spannableString: SpannableString = SpannableString(payInfo)
                    // Bold covers the whole string, from 0 to payInfo.length.
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        payInfo.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    printLine.text = spannableString
                    payInfoLines = listOf(printLine)
                } else {
                    payInfoLines = emptyList()
                }
            } else {
                payInfoLines = emptyList()
            }
            lines.addAll(payInfoLines)
            lines.addAll(abitem.buildUserNoteLines())
            lines.addAll(abitem.buildTimeLines())
        } else {
            val obj = itemSource
            lines.addAll(obj.buildCashierLines())
            lines.addAll(obj.buildDeliveryLines())
            lines.addAll(obj.buildRestaurantAddress())
            lines.addAll(obj.buildExtraItemLines())
            lines.addAll(obj.buildQrLines())
            lines.addAll(obj.buildStatusLines())
            lines.addAll(obj.buildServiceFeeLines())
            lines.addAll(obj.buildSignatureLines())
            lines.addAll(obj.buildSeparatorLines())
            lines.addAll(obj.buildThankYouLines())
            lines.addAll(obj.buildCustomerAddressLines())
            lines.addAll(obj.buildTipLines())
            lines.addAll(obj.buildExtraItemLines())
            lines.addAll(obj.buildItemHeaderLines())
            lines.addAll(obj.buildItemLines())
            lines.addAll(obj.buildShippingLines())
            lines.addAll(obj.buildTaxLines())
            lines.addAll(obj.buildPaymentMethodLines())
            lines.addAll(obj.buildSubtotalLines())
            lines.addAll(obj.buildPackingFeeLines())
            lines.addAll(obj.buildDateLines())
            lines.addAll(obj.buildCustomerInfoLines())
            lines.addAll(obj.buildFooterLines())
            lines.addAll(obj.buildNoteLines())
            lines.addAll(obj.buildExtraItemLines())
            lines.addAll(obj.buildPromotionLines())
            lines.addAll(obj.buildUserNoteLines())
        }
        return lines
    }
}
