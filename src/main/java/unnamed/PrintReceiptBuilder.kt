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
 * Subclasses supply the abstract sections. The shared builders here return an empty list when
 * their section has nothing to print, so callers can always concatenate the results.
 */
abstract class PrintReceiptBuilder(
    val orderDetail: Order12,
    val restaurantName: String,
    val restaurantAddress: String,
    val isWide: Boolean
) {

    abstract fun buildHeaderLines(): List<PrintItem>

    abstract fun buildTotalLines(): List<PrintItem>

    abstract fun buildOrderIdLines(): List<PrintItem>

    abstract fun buildTimeLines(): List<PrintItem>

    abstract fun buildCustomerInfoLines(): List<PrintItem>

    abstract fun buildShippingLines(): List<PrintItem>

    abstract fun buildPromotionLines(): List<PrintItem>

    abstract fun buildNoteLines(): List<PrintItem>

    abstract fun buildSeparatorLines(): List<PrintItem>

    abstract fun buildTaxLines(): List<PrintItem>

    abstract fun buildTipLines(): List<PrintItem>

    abstract fun buildFooterLines(): List<PrintItem>

    abstract fun buildLogoLines(): List<PrintItem>

    abstract fun buildSubtotalLines(): List<PrintItem>

    abstract fun buildExtraItemLines(): List<PrintItem>

    abstract fun buildPaymentMethodLines(): List<PrintItem>

    abstract fun buildDeliveryLines(): List<PrintItem>

    abstract fun buildDateLines(): List<PrintItem>

    abstract fun buildQrLines(): List<PrintItem>

    abstract fun buildSignatureLines(): List<PrintItem>

    abstract fun buildThankYouLines(): List<PrintItem>

    abstract fun buildCashierLines(): List<PrintItem>

    fun buildRestaurantAddress(): List<PrintItem> {
        // An empty address prints no line at all, not a blank centred line.
        if (restaurantAddress.isNotEmpty()) {
            return listOf(PrintItem().apply {
                size = 1
                alignment = Layout.Alignment.ALIGN_CENTER
                content = SpannableString(restaurantAddress)
            })
        }
        return emptyList()
    }

    fun buildCustomerAddressLines(): List<PrintItem> {
        val deliverAddress = orderDetail.deliverAddress
        // A null address object and an empty address string are treated the same way: the line is
        // skipped.
        if (!TextUtils.isEmpty(deliverAddress?.address)) {
            return listOf(PrintItem().apply {
                size = 1
                alignment = Layout.Alignment.ALIGN_NORMAL
                val name = getPaddedString(R.string.fd_print_order_customer_address)
                content = SpannableString(name + orderDetail.deliverAddress?.address).apply {
                    // Only the padded label is bold; the address text after it stays regular.
                    setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            })
        }
        return emptyList()
    }

    fun buildUserNoteLines(): List<PrintItem> {
        if (!TextUtils.isEmpty(orderDetail.note)) {
            // A blank line separates the note from the section above. The note label itself is not
            // bolded.
            val noteLines = ArrayList(buildBlankLine())
            noteLines.add(PrintItem().apply {
                size = 1
                alignment = Layout.Alignment.ALIGN_NORMAL
                val name = getPaddedString(R.string.fd_print_order_user_note)
                content = SpannableString(name + orderDetail.note)
            })
            return noteLines
        }
        return emptyList()
    }

    fun buildDiscountLines(): List<PrintItem> {
        // Only the non-merchant-funded part of the discount is printed, with a minus sign added.
        // Zero or negative values print nothing.
        val discountVal = orderDetail.getNonMerchantFundedDiscount()
        return if (discountVal > 0) {
            listOf(buildLabeledLine(
                getString(R.string.fd_print_order_discount),
                "-${ViewUtils.formatFloorWithDong(discountVal)}"
            ))
        } else ArrayList()
    }

    fun buildExtraFeeLines(): List<PrintItem> {
        return if (orderDetail.extraFee > 0.0) {
            listOf(buildLabeledLine(getString(R.string.fd_print_order_extra_fee), ViewUtils.formatFloorWithDong(orderDetail.extraFee)))
        } else emptyList()
    }

    fun buildPackingFeeLines(): List<PrintItem> {
        val fees = orderDetail.fees
        // A null fees object prints nothing, the same as a zero packing fee.
        return if (fees != null && fees.packingFee > 0.0) {
            listOf(buildLabeledLine(getString(R.string.fd_print_order_packing_fee), ViewUtils.formatFloorWithDong(fees.packingFee)))
        } else emptyList()
    }

    fun buildStatusLines(): List<PrintItem> {
        return listOf(PrintItem().apply {
            size = 1
            alignment = Layout.Alignment.ALIGN_NORMAL
            val title = getPaddedString(R.string.fd_print_order_status)
            val detail = orderDetail
            // When status is 3 and acknowledgement is required but not yet given, the waiting text
            // replaces the normal status text.
            val statusRes = if (detail.status == 3 && detail.needsAcknowledgement && !detail.isAcknowledged) {
                R.string.fd_waiting_for_acknowledgement
            } else {
                OrderStatusHelper.getStatusText(detail.status)
            }
            content = SpannableString(title + getString(statusRes)).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })
    }

    fun buildItemHeaderLines(): List<PrintItem> {
        return listOf(PrintItem().apply {
            size = 1
            alignment = Layout.Alignment.ALIGN_NORMAL
            val itemTitle = getString(R.string.fd_bill_item)
            val amountTitle = getString(R.string.fd_bill_amount)
            val priceTitle = getString(R.string.fd_price)
            // spread the three column titles over a 45 character line
            val spaceCount = (45 - (priceTitle.length + amountTitle.length + itemTitle.length)) / 2
            // With titles of 4, 5 and 6 characters, (45 - 15) / 2 leaves 15 spaces in each gap,
            // and any odd remainder is dropped. Titles longer than 45 characters make the count
            // negative, and repeat throws on that.
            val header = buildString {
                append(itemTitle)
                append(" ".repeat(spaceCount))
                append(amountTitle)
                append(" ".repeat(spaceCount))
                append(priceTitle)
            }
            content = SpannableString(header).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })
    }

    fun buildPendingLines(): List<PrintItem> {
        return mutableListOf<PrintItem>().apply {
            // The total line is always printed. The pending line is added only when a change
            // awaits confirmation, and its value is empty.
            add(buildLabeledLine(getString(R.string.fd_print_order_total_amount), ViewUtils.formatFloorWithDong(orderDetail.totalValueAmount)))
            if (orderDetail.hasPendingChange()) {
                add(buildLabeledLine(getString(R.string.fd_pending_for_user_confirmation), ""))
            }
        }
    }

    /**
     * Used for every label/value row. Both parts are bold and printed at size 5.
     */
    fun buildLabeledLine(label: String, value: String): PrintItem {
        return PrintItem().apply {
            alignment = Layout.Alignment.ALIGN_NORMAL
            size = 5
            val title = SpannableString(label).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val paymentInfo = SpannableString(value).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            content = SpannableStringBuilder(title).apply {
                append("({})")
                append(paymentInfo)
            }
        }
    }

    /**
     * The three trailing spaces separate the label from the value that gets appended directly
     * after it.
     */
    fun getPaddedString(id: Int): String {
        return FoodyApp.get().resources.getString(id) + "   "
    }

    /**
     * Strings are resolved through the application resources, so no activity is needed.
     */
    fun getString(resId: Int): String {
        return FoodyApp.get().resources.getString(resId)
    }

    fun buildItemLines(): List<PrintItem> {
        val itemLines = mutableListOf<PrintItem>()
        val items = orderDetail.orderItems
        var totalQuantity = 0
        if (items.isNotEmpty()) {
            // The index counts every order item, including those without a dish, so printed
            // numbers can skip.
            var index = 1
            items.forEach { orderItem ->
                orderItem.dish?.apply {
                    itemLines.addAll(mutableListOf<PrintItem>().apply {
                        add(PrintItem().apply {
                            size = 1
                            alignment = Layout.Alignment.ALIGN_NORMAL
                            content = "$index.  $name"
                        })
                    })
                }
                orderItem.toppings?.let { toppings ->
                    if (toppings.isNotEmpty()) {
                        itemLines.addAll(mutableListOf<PrintItem>().apply {
                            add(PrintItem().apply {
                                size = 1
                                alignment = Layout.Alignment.ALIGN_NORMAL
                                layoutType = 2
                                content = StringBuilder().apply {
                                    toppings.forEach {
                                        // A newline goes only between toppings, so the block never
                                        // ends with an empty line.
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
                // These are pixel widths measured with a default TextPaint. Spaces are inserted
                // right after the quantity until the text reaches the width, which pushes the
                // price to the right. Text already at least this wide gets no padding.
                val borderWidth = if (isWide) 147 else 107
                itemLines.addAll(mutableListOf<PrintItem>().apply {
                    add(PrintItem().apply {
                        size = 1
                        alignment = Layout.Alignment.ALIGN_OPPOSITE
                        val sb = StringBuilder()
                        val paint = TextPaint()
                        val quantity = "x${orderItem.quantity}"
                        val firstLen = quantity.length
                        sb.append(quantity)
                        // The line total is quantity times the discounted unit price, formatted by
                        // ViewUtils.formatFloorWithDong.
                        sb.append(ViewUtils.formatFloorWithDong(orderItem.quantity * orderItem.getDiscountPrice()))
                        while (paint.measureText(sb.toString()) < borderWidth) {
                            sb.insert(firstLen, " ")
                        }
                        content = sb.toString()
                    })
                })

                if (!TextUtils.isEmpty(orderItem.note)) {
                    itemLines.add(PrintItem().apply {
                        size = 1
                        alignment = Layout.Alignment.ALIGN_NORMAL
                        layoutType = 2
                        content = "    ${orderItem.note}"
                    })
                }
                // The separator goes between items only, never after the last one.
                if (index != items.size) {
                    itemLines.addAll(mutableListOf<PrintItem>().apply {
                        add(PrintItem().apply {
                            size = 1
                            alignment = Layout.Alignment.ALIGN_OPPOSITE
                            content = if (isWide) "-------------------------------------------" else "----------------------------"
                        })
                    })
                }
                // Items without a dish still add to the total quantity.
                totalQuantity += orderItem.quantity
                index++
            }
        }
        // Extra items and the item count print even when the order has no items; in that case the
        // count shows 0.
        itemLines.addAll(buildExtraItemLines())
        itemLines.addAll(listOf(buildLabeledLine(getString(R.string.fd_print_order_item_numbers), totalQuantity.toString())))
        return itemLines
    }

    /**
     * The size 3 empty line works only as vertical spacing.
     */
    fun buildBlankLine(): List<PrintItem> {
        return listOf(PrintItem().apply {
            size = 3
            alignment = Layout.Alignment.ALIGN_NORMAL
            content = ""
        })
    }

}
