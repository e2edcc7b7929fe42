/*
 * Turns an OrderDetail into lists of PrintLine rows for a printed receipt. Subclasses supply most
 * sections through the abstract build hooks. This class builds the shared ones: restaurant and
 * customer address, note, status, item table, fees, discount and totals. Each section method
 * returns its own list, empty when the order lacks that data or the amount is not positive, so a
 * caller can join sections in any order. Labels come from app resources through getString and
 * getPaddedString, and isWide picks the wider widths in the item table.
 */
package unnamed

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.StyleSpan
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R

/**
 * isWide switches the row padding width and the separator length in buildItemLines.
 */
abstract class PrintReceiptBuilder(
    val orderDetail: OrderDetail,
    val restaurantName: String,
    val restaurantAddress: String,
    val isWide: Boolean
) {

    /**
     * Each abstract hook returns the rows for one receipt section; of them, only
     * buildExtraItemLines is called here, from buildItemLines.
     */
    abstract fun buildHeaderLines(): List<PrintLine>

    abstract fun buildServiceFeeLines(): List<PrintLine>

    abstract fun buildOrderIdLines(): List<PrintLine>

    abstract fun buildTimeLines(): List<PrintLine>

    abstract fun buildCustomerInfoLines(): List<PrintLine>

    abstract fun buildShippingLines(): List<PrintLine>

    abstract fun buildPromotionLines(): List<PrintLine>

    abstract fun buildNoteLines(): List<PrintLine>

    abstract fun buildSeparatorLines(): List<PrintLine>

    abstract fun buildTaxLines(): List<PrintLine>

    abstract fun buildTipLines(): List<PrintLine>

    abstract fun buildFooterLines(): List<PrintLine>

    abstract fun buildLogoLines(): List<PrintLine>

    abstract fun buildSubtotalLines(): List<PrintLine>

    abstract fun buildExtraItemLines(): List<PrintLine>

    abstract fun buildPaymentMethodLines(): List<PrintLine>

    abstract fun buildDeliveryLines(): List<PrintLine>

    abstract fun buildDateLines(): List<PrintLine>

    abstract fun buildQrLines(): List<PrintLine>

    abstract fun buildSignatureLines(): List<PrintLine>

    abstract fun buildThankYouLines(): List<PrintLine>

    abstract fun buildCashierLines(): List<PrintLine>

    /**
     * One centered size-1 row with the address as plain text, or nothing when the address string
     * is empty.
     */
    fun buildRestaurantAddress(): List<PrintLine> {
        if (restaurantAddress.isNotEmpty()) {
            return listOf(PrintLine().apply {
                size = 1
                alignment = Layout.Alignment.ALIGN_CENTER
                text = SpannableString(restaurantAddress)
            })
        }
        return emptyList()
    }

    fun buildCustomerAddressLines(): List<PrintLine> {
        val deliverAddress = orderDetail.deliverAddress
        // TextUtils.isEmpty treats a null deliverAddress or a null address as empty, so such
        // orders get no row; the bold span covers the label plus its three padding spaces.
        if (!TextUtils.isEmpty(deliverAddress?.address)) {
            return listOf(PrintLine().apply {
                size = 1
                alignment = Layout.Alignment.ALIGN_NORMAL
                val name = getPaddedString(R.string.fd_print_order_customer_address)
                text = SpannableString(name + orderDetail.deliverAddress?.address).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            })
        }
        return emptyList()
    }

    fun buildUserNoteLines(): List<PrintLine> {
        if (!TextUtils.isEmpty(orderDetail.note)) {
            // Copied into an ArrayList so the note row can be appended after the blank spacer row;
            // unlike the address label, the note label is not bold.
            val noteLines = ArrayList(buildBlankLine())
            noteLines.add(PrintLine().apply {
                size = 1
                alignment = Layout.Alignment.ALIGN_NORMAL
                val name = getPaddedString(R.string.fd_print_order_user_note)
                text = SpannableString(name + orderDetail.note)
            })
            return noteLines
        }
        return emptyList()
    }

    fun buildDiscountLines(): List<PrintLine> {
        val discountVal = orderDetail.nonMerchantFundedDiscount
        // Only a positive discount is printed, and it is shown as a negative amount: a discount of
        // 15000 prints as a minus sign followed by the value formatted by
        // UIUtils.formatFloorWithDong.
        return if (discountVal > 0) {
            listOf(buildLabeledLine(
                getString(R.string.fd_print_order_discount),
                "-${UIUtils.formatFloorWithDong(discountVal)}"
            ))
        } else ArrayList()
    }

    fun buildExtraFeeLines(): List<PrintLine> {
        // Omitted unless the extra fee is above zero.
        return if (orderDetail.extraFeeAmount > 0.0) {
            listOf(buildLabeledLine(getString(R.string.fd_print_order_extra_fee), UIUtils.formatFloorWithDong(orderDetail.extraFeeAmount)))
        } else emptyList()
    }

    fun buildPackingFeeLines(): List<PrintLine> {
        val fees = orderDetail.fees
        // A null fees object or a packing fee of zero yields no row.
        return if (fees != null && fees.packingFee > 0.0) {
            listOf(buildLabeledLine(getString(R.string.fd_print_order_packing_fee), UIUtils.formatFloorWithDong(fees.packingFee)))
        } else emptyList()
    }

    fun buildStatusLines(): List<PrintLine> {
        return listOf(PrintLine().apply {
            size = 1
            alignment = Layout.Alignment.ALIGN_NORMAL
            val title = getPaddedString(R.string.fd_print_order_status)
            val detail = orderDetail
            // Status 3 orders that need acknowledgement but have not been acknowledged print the
            // waiting text; every other case takes its title from OrderUtils.getStatusTitleRes.
            val statusRes = if (detail.status == 3 && detail.needsAcknowledgement && !detail.isAcknowledged) {
                R.string.fd_waiting_for_acknowledgement
            } else {
                OrderUtils.getStatusTitleRes(detail.status)
            }
            text = SpannableString(title + getString(statusRes)).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })
    }

    fun buildItemHeaderLines(): List<PrintLine> {
        return listOf(PrintLine().apply {
            size = 1
            alignment = Layout.Alignment.ALIGN_NORMAL
            val itemTitle = getString(R.string.fd_bill_item)
            val amountTitle = getString(R.string.fd_bill_amount)
            val priceTitle = getString(R.string.fd_price)
            // spread the three column titles over a 45 character line
            val spaceCount = (45 - (priceTitle.length + amountTitle.length + itemTitle.length)) / 2
            // Example: titles of 4, 8 and 3 characters leave 30 spaces, so 15 go in each gap; an
            // odd remainder loses one space to integer division. The three titles must total at
            // most 45 characters, because repeat throws on a negative count.
            val header = buildString {
                append(itemTitle)
                append(" ".repeat(spaceCount))
                append(amountTitle)
                append(" ".repeat(spaceCount))
                append(priceTitle)
            }
            text = SpannableString(header).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })
    }

    fun buildTotalLines(): List<PrintLine> {
        return mutableListOf<PrintLine>().apply {
            add(buildLabeledLine(getString(R.string.fd_print_order_total_amount), UIUtils.formatFloorWithDong(orderDetail.totalValueAmount)))
            // The total row is always printed; a pending change adds a second labeled row with an
            // empty value after it.
            if (orderDetail.hasPendingChange()) {
                add(buildLabeledLine(getString(R.string.fd_pending_for_user_confirmation), ""))
            }
        }
    }

    /**
     * Size-5 row with label and value both bold, joined by the fixed text ({}) between them; every
     * discount, fee, total and item-count row in this class is built here.
     */
    fun buildLabeledLine(label: String, value: String): PrintLine {
        return PrintLine().apply {
            alignment = Layout.Alignment.ALIGN_NORMAL
            size = 5
            val title = SpannableString(label).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val paymentInfo = SpannableString(value).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            text = SpannableStringBuilder(title).apply {
                append("({})")
                append(paymentInfo)
            }
        }
    }

    fun getPaddedString(id: Int): String {
        // Three trailing spaces separate a label from the value appended after it.
        return FoodyApp.get().resources.getString(id) + "   "
    }

    fun getString(resId: Int): String {
        // Reads through FoodyApp.get(), so the application instance must be available whenever a
        // section is built.
        return FoodyApp.get().resources.getString(resId)
    }

    fun getString2(resId: Int): String = getString(resId)

    /**
     * The order's own extra fee, used when the customer bill carries none.
     */
    fun buildExtraFeeFallbackLines(): List<PrintLine> = buildExtraFeeLines()

    /**
     * Builds the item table in order. Each item gets a numbered dish row, a bulleted topping
     * block, a right-aligned quantity and line-total row, and an optional note. A dashed separator
     * follows every item except the last. The subclass's extra item rows and a count of all
     * quantities come after the items.
     */
    fun buildItemLines(): List<PrintLine> {
        val itemLines = mutableListOf<PrintLine>()
        val items = orderDetail.orderItems
        var totalQuantity = 0
        if (items.isNotEmpty()) {
            // index is 1-based and advances for every item, even one whose dish is null and so
            // prints no numbered row.
            var index = 1
            items.forEach { orderItem ->
                orderItem.dish?.apply {
                    itemLines.addAll(mutableListOf<PrintLine>().apply {
                        add(PrintLine().apply {
                            size = 1
                            alignment = Layout.Alignment.ALIGN_NORMAL
                            text = "$index.  $name"
                        })
                    })
                }
                orderItem.toppings?.let { toppings ->
                    if (toppings.isNotEmpty()) {
                        itemLines.addAll(mutableListOf<PrintLine>().apply {
                            add(PrintLine().apply {
                                size = 1
                                alignment = Layout.Alignment.ALIGN_NORMAL
                                type = 2
                                // Toppings share one type-2 PrintLine joined by newlines, one
                                // bullet each: two toppings print as a bulleted row such as 2 x A,
                                // then a second bulleted row such as 1 x B.
                                text = StringBuilder().apply {
                                    toppings.forEach {
                                        if (isNotEmpty()) {
                                            append("\n")
                                        }
                                        append("\u2022 ")
                                        append("${it.quantity} x ${it.name}")
                                    }
                                }.toString()
                            })
                        })
                    }
                }
                // Target width, measured by a default TextPaint, for the quantity and price row.
                val borderWidth = if (isWide) 147 else 107
                itemLines.addAll(mutableListOf<PrintLine>().apply {
                    add(PrintLine().apply {
                        size = 1
                        alignment = Layout.Alignment.ALIGN_OPPOSITE
                        val sb = StringBuilder()
                        val paint = TextPaint()
                        val quantity = "x${orderItem.quantity}"
                        val firstLen = quantity.length
                        sb.append(quantity)
                        // The line total is quantity times the discounted unit price, formatted by
                        // UIUtils.formatFloorWithDong.
                        sb.append(UIUtils.formatFloorWithDong(orderItem.quantity * orderItem.discountPrice))
                        // Spaces go in right after the quantity prefix until the measured text
                        // reaches borderWidth, which pushes the amount to the far end: x2, then
                        // padding, then the amount. Text already that wide gets no padding.
                        while (paint.measureText(sb.toString()) < borderWidth) {
                            sb.insert(firstLen, " ")
                        }
                        text = sb.toString()
                    })
                })

                // Item notes are indented four spaces and use type 2, like the topping block.
                if (!TextUtils.isEmpty(orderItem.note)) {
                    itemLines.add(PrintLine().apply {
                        size = 1
                        alignment = Layout.Alignment.ALIGN_NORMAL
                        type = 2
                        text = "    ${orderItem.note}"
                    })
                }
                // index equals items.size only on the last item, so separators fall strictly
                // between items.
                if (index != items.size) {
                    itemLines.addAll(mutableListOf<PrintLine>().apply {
                        add(PrintLine().apply {
                            size = 1
                            alignment = Layout.Alignment.ALIGN_OPPOSITE
                            text = if (isWide) "-------------------------------------------" else "----------------------------"
                        })
                    })
                }
                // Summed before index++; with no items the count row still prints 0.
                totalQuantity += orderItem.quantity
                index++
            }
        }
        // Extra item rows follow all items and come ahead of the count row.
        itemLines.addAll(buildExtraItemLines())
        itemLines.addAll(listOf(buildLabeledLine(getString(R.string.fd_print_order_item_numbers), totalQuantity.toString())))
        return itemLines
    }

    fun buildBlankLine(): List<PrintLine> {
        return listOf(PrintLine().apply {
            size = 3
            alignment = Layout.Alignment.ALIGN_NORMAL
            text = ""
        })
    }

}
