/*
 * Lays out a receipt-style printout of one order as PrintLine rows by overriding each section hook
 * of PrintReceiptBuilder. Each hook reads orderDetail, restaurantName or isWide and returns zero
 * or one line, except the amount hook, which can return three. Several hooks hold content
 * unrelated to their names: the tip hook prints VAT invoice data, and the QR hook prints the order
 * code. Labels come from string resources and are set bold with a StyleSpan over their length.
 */
package unnamed

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import com.dornelia.foody.nowmerchant.R

/**
 * The superclass receives the arguments in a different order (orderDetail, address, name, isWide)
 * from the one this constructor takes, so edits to either parameter list must keep this mapping in
 * step.
 */
class ReceiptBuilder(
    restaurantName: String,
    restaurantAddress: String,
    orderDetail: OrderDetail,
    isWide: Boolean
) : PrintReceiptBuilder(
    orderDetail, restaurantAddress, restaurantName, isWide
) {
    /**
     * Print-time line: the bold label followed by the current time, formatted when the hook runs.
     * Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; 17, used elsewhere, is
     * SPAN_INCLUSIVE_EXCLUSIVE.
     */
    override fun buildHeaderLines(): List<PrintLine> {
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val header = getPaddedString(R.string.fd_print_receipt_print_time)
        val dateTime: String = AppDateFormatter.formatDateTime(System.currentTimeMillis())
        val spannableString = SpannableString(header + dateTime)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, header.length, 18)
        line.text = spannableString
        return listOf<PrintLine>(line)
    }

    /**
     * Restaurant name as one centered, fully bold line; an empty name yields no line.
     */
    override fun buildDeliveryLines(): List<PrintLine> {
        if (TextUtils.isEmpty(restaurantName)) {
            return listOf()
        }
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_CENTER
        val spannableString = SpannableString(restaurantName)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 17)
        line.text = spannableString
        return listOf(line)
    }

    /**
     * The payment, subtotal, tax, footer, customer-info, shipping, promotion, note and date hooks
     * always return an empty list.
     */
    override fun buildPaymentMethodLines(): List<PrintLine> {
        return listOf()
    }


    override fun buildSubtotalLines(): List<PrintLine> {
        return listOf()
    }

    /**
     * Fulfilment line. A pickup order gets only the bold pickup label and returns before the
     * shipper check. Otherwise only shipper-delivered orders get a line: the bold shipper label,
     * then the assignee's name, or nothing after the label when no assignee is set.
     */
    override fun buildServiceFeeLines(): List<PrintLine> {
        if (orderDetail.isPickup) {
            val line = PrintLine()
            line.type = 1
            line.alignment = Layout.Alignment.ALIGN_NORMAL
            val pickup = getString2(R.string.fd_customer_pickup)
            val spannableString: SpannableString = SpannableString(pickup)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, pickup.length, 18)
            line.text = spannableString
            return listOf(line)
        }
        if (!orderDetail.isShipperDelivery) {
            return listOf()
        }
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val shipper = getPaddedString(R.string.fd_print_order_shipper)
        val assignee = orderDetail.assignee
        val shipperName: String
        shipperName = assignee?.name ?: ""
        val sb = StringBuilder()
        sb.append(shipper)
        sb.append(shipperName)
        val spannableString = SpannableString(sb.toString())
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, shipper.length, 18)
        line.text = spannableString
        return listOf(line)
    }

    override fun buildTaxLines(): List<PrintLine> {
        return listOf()
    }

    /**
     * One multi-line entry from the order's VAT invoice; an order without one yields no line.
     */
    override fun buildTipLines(): List<PrintLine> {
        val invoice = orderDetail.vat
        if (invoice == null) {
            return listOf()
        }
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val builder = StringBuilder()
        val vatLabel = getString2(R.string.fd_vat_label)
        val companyLabel = getPaddedString(R.string.fd_company)
        val addressLabel = getPaddedString(R.string.fd_address)
        val taxLabel = getPaddedString(R.string.fd_tax_code)
        // trimIndent drops the raw string's first and last lines and its shared indentation. The
        // text therefore begins with an empty line, then has the VAT label and the company,
        // address and tax-code lines, with no trailing newline.
        builder.append(
            """
                
                $vatLabel
                $companyLabel${invoice.companyName}
                $addressLabel${invoice.address}
                $taxLabel${invoice.taxNumber}
                """.trimIndent()
        )
        // Each optional receiver field appends "\n" plus its label and value. trimIndent removes
        // the leading empty line, the trailing indented line and the 20-space indent, so the inner
        // empty line becomes the separator. For example, a phone "123" adds "\n", the padded phone
        // label and "123". Empty or null fields add nothing.
        if (!TextUtils.isEmpty(invoice.receiverName)) {
            builder.append(
                StringBuilder("\n                    \n                    ")
                    .append(getPaddedString(R.string.fd_customer_name))
                    .append(invoice.receiverName)
                    .append("\n                    ").toString().trimIndent()
            )
        }
        if (!TextUtils.isEmpty(invoice.receiverAddress)) {
            builder.append(
                StringBuilder("\n                    \n                    ")
                    .append(getPaddedString(R.string.fd_address))
                    .append(invoice.receiverAddress)
                    .append("\n                    ").toString().trimIndent()
            )
        }
        if (!TextUtils.isEmpty(invoice.receiverPhone)) {
            builder.append(
                StringBuilder("\n                    \n                    ")
                    .append(getPaddedString(R.string.fd_phone_number))
                    .append(invoice.receiverPhone)
                    .append("\n                    ").toString().trimIndent()
            )
        }
        val content = builder.toString()
        val spannable = SpannableString(content)
        // Because content starts with "\n", searching from index 1 finds the newline that ends the
        // VAT label line, so only the leading empty line and that label are bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            content.indexOf("\n", 1),
            18
        )
        line.text = spannable
        return listOf(line)
    }

    override fun buildFooterLines(): List<PrintLine> {
        return listOf()
    }

    /**
     * Amount lines: the order value always appears. When the merchant-funded discount is positive,
     * a negated discount line follows, and then the reduced value if it stays positive. For
     * example, value 100000 with discount 30000 gives 100000, -30000 and 70000; with discount
     * 100000, only the first two lines appear.
     */
    override fun buildLogoLines(): List<PrintLine> {
        val lines = ArrayList<PrintLine>()
        val amount = getString2(R.string.fd_print_order_amount)
        lines.add(
            buildLabeledLine(
                amount,
                UIUtils.formatFloorWithDong(orderDetail.orderValueAmount)
            )
        )
        val discount = orderDetail.merchantFundedDiscount
        if (discount > 0) {
            lines.add(
                buildLabeledLine(
                    getString2(R.string.fd_dish_discount),
                    "-" + UIUtils.formatFloorWithDong(discount)
                )
            )
            val amountAfterDiscount = orderDetail.orderValueAmount - orderDetail.merchantFundedDiscount
            if (amountAfterDiscount > 0) {
                lines.add(
                    buildLabeledLine(
                        getString2(R.string.fd_print_order_amount_after_discount),
                        UIUtils.formatFloorWithDong(amountAfterDiscount)
                    )
                )
            }
        }

        return lines
    }

    /**
     * Customer-service note after its label, with no bold text; an empty or null note yields no
     * line.
     */
    override fun buildTimeLines(): List<PrintLine> {
        if (TextUtils.isEmpty(orderDetail.csNote)) {
            return listOf()
        }
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val label = getPaddedString(R.string.fd_print_order_cs_note)
        line.text = SpannableString(label + orderDetail.csNote)
        return listOf(line)
    }

    /**
     * Amount to collect from the customer, taken from the order's preformatted total, shown only
     * for pickup or merchant-delivered orders.
     */
    override fun buildOrderIdLines(): List<PrintLine> {
        if (!orderDetail.isPickup && !orderDetail.isMerchantDelivery) {
            return listOf()
        }
        val label = getString2(R.string.fd_collect_from_user)
        return listOf(buildLabeledLine(label, orderDetail.formattedTotal))
    }

    override fun buildCustomerInfoLines(): List<PrintLine> {
        return listOf()
    }

    override fun buildShippingLines(): List<PrintLine> {
        return listOf()
    }

    override fun buildPromotionLines(): List<PrintLine> {
        return listOf()
    }

    override fun buildNoteLines(): List<PrintLine> {
        return listOf()
    }

    /**
     * Customer name after a bold label; this hook always returns a line.
     */
    override fun buildSeparatorLines(): List<PrintLine> {
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val customer = getPaddedString(R.string.fd_print_order_customer_name)
        val spannableString = SpannableString(customer + orderDetail.customerName)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, customer.length, 17)
        line.text = spannableString
        return listOf(line)
    }

    /**
     * Dash rule line, longer when isWide is true.
     */
    override fun buildExtraItemLines(): List<PrintLine> {
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        if (isWide) {
            line.text = "--------------------------------------------------------------------------------"
        } else {
            line.text = "-----------------------------------------------"
        }
        return listOf(line)
    }

    override fun buildDateLines(): List<PrintLine> {
        return listOf()
    }

    /**
     * Centered, fully bold title line from the print-order header string, with size 1.
     */
    override fun buildCashierLines(): List<PrintLine> {
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_CENTER
        line.size = 1
        val spannableString = SpannableString(getString2(R.string.fd_print_order_header))
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 17)
        line.text = spannableString
        return listOf(line)
    }

    /**
     * Order code line with size 1: the label plus the code in upper case, bold across the whole
     * text. uppercase() ignores the device locale, and a null code leaves only the label.
     */
    override fun buildQrLines(): List<PrintLine> {
        val line = PrintLine()
        line.size = 1
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val orderLabel = getPaddedString(R.string.fd_print_order_id)
        val code = orderDetail.orderCode
        val content = orderLabel + (code ?: "").uppercase()
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            content.length,
            18
        )
        line.text = spannableString
        return listOf(line)
    }

    /**
     * Pick-up time line, present only when pickTime is positive. pickTime is multiplied by 1000
     * before formatting, so it is taken as seconds: 90 becomes 90000 ms.
     */
    override fun buildSignatureLines(): List<PrintLine> {
        if (orderDetail.pickTime <= 0) {
            return listOf()
        }
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val label = getPaddedString(R.string.fd_print_receipt_pick_up_time)
        val content =
            label + AppDateFormatter.formatDateTime(orderDetail.pickTime * 1000L)
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            label.length,
            18
        )
        line.text = spannableString
        return listOf(line)
    }

    /**
     * Customer phone after a bold label; an empty or null phone yields no line.
     */
    override fun buildThankYouLines(): List<PrintLine> {
        if (TextUtils.isEmpty(orderDetail.customerPhone)) {
            return listOf()
        }
        val line = PrintLine()
        line.type = 1
        line.alignment = Layout.Alignment.ALIGN_NORMAL
        val phone = getPaddedString(R.string.fd_phone)
        val content = phone + orderDetail.customerPhone
        val spannableString = SpannableString(content)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, phone.length, 17)
        line.text = spannableString
        return listOf(line)
    }
}
