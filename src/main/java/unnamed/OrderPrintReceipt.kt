/*
 * Builds the printed lines of an order receipt by overriding each section hook of
 * PrintReceiptBuilder, which receives the order detail, restaurant name and address and the width
 * flag. Each hook returns a list of PrintLine, empty when its data is missing or not positive, so
 * one section can drop out without touching the others. Amount lines go through the inherited
 * buildLabeledLine with a label resource and a value from UIUtils.formatFloorWithDong; text lines
 * are PrintLine objects of type 1 whose padded title is bold and whose value is plain. What a hook
 * prints is set by its body rather than by its name.
 */
package unnamed

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan

import com.dornelia.foody.nowmerchant.R

class OrderPrintReceipt(
  restaurantName: String,
  restaurantAddress: String,
  orderDetail: OrderDetail,
  isWide: Boolean
) : PrintReceiptBuilder(orderDetail, restaurantName, restaurantAddress, isWide) {

  override
  /**
   * Prints the receipt title as one centered line of size 1, bold over its whole length.
   */
  fun buildCashierLines(): List<PrintLine> {
    val header = PrintLine()
    header.type = 1
    header.size = 1
    header.alignment = Layout.Alignment.ALIGN_CENTER
    val strTitleReceipt = getString2(R.string.fd_print_order_header)
    val spannableTitleReceipt = SpannableString(strTitleReceipt)
    spannableTitleReceipt.setSpan(StyleSpan(Typeface.BOLD), 0, spannableTitleReceipt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    header.text = spannableTitleReceipt
    return listOf(header)
  }

  override
  /**
   * Contributes no lines for this hook.
   */
  fun buildOrderIdLines(): List<PrintLine> {
    return emptyList()
  }

  override
  fun buildTimeLines(): List<PrintLine> {
    // Extra fee line, or the default lines when there is no extra fee
    val customerBill = orderDetail.customerBill
    // A missing bill and an extra fee of zero or less both go to the inherited fallback rather
    // than to an empty list, unlike the other fee hooks in this class.
    if (customerBill != null && customerBill.extraFee > 0) {
      return listOf(
        buildLabeledLine(
          getString2(R.string.fd_print_order_extra_fee),
          UIUtils.formatFloorWithDong(customerBill.extraFee))
      )
    } else {
      return buildExtraFeeFallbackLines()
    }
  }

  override
  /**
   * Prints the confirm fee only when a bill exists and confirmFee is above zero; otherwise
   * nothing.
   */
  fun buildCustomerInfoLines(): List<PrintLine> {
    val customerBill = orderDetail.customerBill
    if (customerBill != null && customerBill.confirmFee > 0) {
      return listOf(
        buildLabeledLine(getString2(R.string.fd_print_order_confirm_fee),
          UIUtils.formatFloorWithDong(customerBill.confirmFee))
      )
    } else {
      return emptyList()
    }
  }


  override
  /**
   * Prints the order value amount unconditionally, even when it is zero, under the same label that
   * buildShippingLines uses for the subtotal.
   */
  fun buildLogoLines(): List<PrintLine> {
    return listOf(
      buildLabeledLine(
        getString2(R.string.fd_print_order_amount),
        UIUtils.formatFloorWithDong(orderDetail.orderValueAmount)
      ))
  }

  override
  fun buildShippingLines(): List<PrintLine> {
    // Subtotal, then the item discount and the subtotal after it
    // when they are greater than zero.
    val customerBill = orderDetail.customerBill
    if (customerBill != null && customerBill.subTotal > 0) {
      val result = mutableListOf<PrintLine>()
      result += buildLabeledLine(
        getString2(R.string.fd_print_order_amount),
        UIUtils.formatFloorWithDong(customerBill.subTotal)
      )
      val discount = customerBill.itemDiscount
      // Without a positive item discount only the subtotal line is printed.
      if (discount > 0) {
        result += buildLabeledLine(
          getString2(R.string.fd_dish_discount),
          "-" + UIUtils.formatFloorWithDong(discount)
        )
        val subtotalDisct = customerBill.subTotal - customerBill.itemDiscount
        if (subtotalDisct > 0) result += buildLabeledLine(
          getString2(R.string.fd_print_order_amount_after_discount), UIUtils.formatFloorWithDong(subtotalDisct)
        )
      }
      return result
    } else {
      return emptyList()
    }
  }

  override
  /**
   * Prints the service fee only when a bill exists and serviceFee is above zero.
   */
  fun buildPaymentMethodLines(): List<PrintLine> {
    val customerBill = orderDetail.customerBill
    if (customerBill != null && customerBill.serviceFee > 0) {
      return listOf(
        buildLabeledLine(
          getString2(R.string.fd_print_order_service_fee),
          UIUtils.formatFloorWithDong(customerBill.serviceFee))
      )
    } else {
      return emptyList()
    }
  }

  override
  /**
   * Prints the customer name after its padded title, with only the title bold; no emptiness check
   * is made here, unlike buildThankYouLines.
   */
  fun buildSeparatorLines(): List<PrintLine> {
    val customerName = PrintLine()
    customerName.type = 1
    customerName.alignment = Layout.Alignment.ALIGN_NORMAL
    val nameTitle = getPaddedString(R.string.fd_print_order_customer_name)
    val nameWithTitle = nameTitle + orderDetail.getDeliverAddressName()
    val spannableCustomerName = SpannableString(nameWithTitle)
    spannableCustomerName.setSpan(StyleSpan(Typeface.BOLD), 0, nameTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    customerName.text = spannableCustomerName
    return listOf(customerName)
  }

  override
  /**
   * Collects up to three fee lines in a fixed order (VAT delivery, parking, small order), each
   * only when above zero; a bill with none of them yields an empty list, the same as no bill.
   */
  fun buildTipLines(): List<PrintLine> {
    val customerBill = orderDetail.customerBill
    if (customerBill != null) {
      val result = mutableListOf<PrintLine>()
      if (customerBill.vatDeliverFee > 0) {
        result.add(
          buildLabeledLine(
          getString2(R.string.fd_print_order_vat_delivery_fee),
          UIUtils.formatFloorWithDong(customerBill.vatDeliverFee))
        )
      }
      if (customerBill.parkingFee > 0) {
        result.add(
          buildLabeledLine(
          getString2(R.string.fd_print_order_parking_fee),
          UIUtils.formatFloorWithDong(customerBill.parkingFee))
        )
      }
      if (customerBill.smallOrderFee > 0) {
        result.add(
          buildLabeledLine(
          getString2(R.string.fd_print_order_small_fee),
          UIUtils.formatFloorWithDong(customerBill.smallOrderFee))
        )
      }
      return result
    }
    return emptyList()
  }

  override
  /**
   * Prints the hand delivery fee only when a bill exists and handDeliverFee is above zero.
   */
  fun buildDateLines(): List<PrintLine> {
    val customerBill = orderDetail.customerBill
    if (customerBill != null && customerBill.handDeliverFee > 0) {
      return listOf(
        buildLabeledLine(
          getString2(R.string.fd_print_order_hand_delivery_fee),
          UIUtils.formatFloorWithDong(customerBill.handDeliverFee))
      )
    } else {
      return emptyList()
    }
  }

  override
  /**
   * Prints a single row of dashes as a divider; isWide selects the longer of the two rows.
   */
  fun buildExtraItemLines(): List<PrintLine> {
    val separator = PrintLine()
    separator.type = 1
    separator.alignment = Layout.Alignment.ALIGN_NORMAL
    if (isWide) {
      separator.text = "--------------------------------------------------------------------------------"
    } else {
      separator.text = "------------------------------------------------"
    }
    return listOf(separator)
  }

  override
  fun buildNoteLines(): List<PrintLine> {
    // Discount line: the rounded-down discounts without the item discount
    val customerBill = orderDetail.customerBill
    if (customerBill == null) {
      // With no bill the inherited buildDiscountLines supplies the lines.
      return buildDiscountLines()
    } else {
      // Only the sum of these three floored values is used, so the order of the terms does not
      // affect the result.
      val foody = Math.floor(customerBill.merchantDiscount)
      val merchant = Math.floor(customerBill.totalDiscount)
      val item = Math.floor(customerBill.foodyDiscount)
      // Example: merchantDiscount 10000.7, totalDiscount 5000, foodyDiscount 2000.2 and
      // itemDiscount 3000 floor to 10000 + 5000 + 2000 - 3000 = 14000, printed with a leading
      // minus; a total of zero or less prints nothing.
      val total = foody + merchant + item - Math.floor(customerBill.itemDiscount)
      var result: List<PrintLine> = emptyList()
      if (total > 0) {
        result = listOf(
          buildLabeledLine(
            getString2(R.string.fd_print_order_discount),
            "-" + UIUtils.formatFloorWithDong(total))
        )
      }
      return result
    }
  }

  override
  fun buildTaxLines(): List<PrintLine> {
    // VAT details
    val vatDetail = orderDetail.vat
    if (vatDetail != null) {
      val vatDetailLine = PrintLine()
      vatDetailLine.type = 1
      vatDetailLine.alignment = Layout.Alignment.ALIGN_NORMAL

      val strVAT = getString2(R.string.fd_vat_label)
      val strCompanyName = getPaddedString(R.string.fd_company)
      val strAddress = getPaddedString(R.string.fd_address)
      val strTaxCode = getPaddedString(R.string.fd_tax_code)
      // trimIndent drops the blank first and last lines and the common indent, leaving a leading
      // line break, the VAT label, then the company, address and tax code each on its own line
      // after its padded title.
      var content = """
                
                $strVAT
                $strCompanyName${vatDetail.companyName}
                $strAddress${vatDetail.address}
                $strTaxCode${vatDetail.taxNumber}
                """.trimIndent()
      // Each optional block trims to a line break followed by the padded title and value, so every
      // non-empty receiver field adds one line in the order name, address, phone; null or empty
      // fields add nothing.
      if (!TextUtils.isEmpty(vatDetail.receiverName)) {
        val strVAT =
          StringBuilder("\n                    \n                    ")
            .append(getPaddedString(R.string.fd_customer_name))
            .append(vatDetail.receiverName)
            .append("\n                    ")
        content += strVAT.toString().trimIndent()
      }
      if (!TextUtils.isEmpty(vatDetail.receiverAddress)) {
        content += StringBuilder("\n                    \n                    ")
          .append(getPaddedString(R.string.fd_address))
          .append(vatDetail.receiverAddress)
          .append("\n                    ")
          .toString()
          .trimIndent()
      }
      if (!TextUtils.isEmpty(vatDetail.receiverPhone)) {
        content += StringBuilder("\n                    \n                    ")
          .append(getPaddedString(R.string.fd_phone_number))
          .append(vatDetail.receiverPhone)
          .append("\n                    ")
          .toString()
          .trimIndent()
      }

      // Content starts with a line break; only the VAT label is bold
      val index = content.indexOf("\n", 1)
      val spannableVatDetail = SpannableString(content)
      // The company line always follows the label, so indexOf finds a second break and the bold
      // span covers the leading break plus the VAT label only.
      spannableVatDetail.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        index,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE)

      vatDetailLine.text = spannableVatDetail

      return listOf(vatDetailLine)
    } else {
      return emptyList()
    }
  }

  override
  fun buildServiceFeeLines(): List<PrintLine> {
    // Prints a bold pickup label when hasShippingAddress is true; otherwise the shipper line
    // appears only when hasEmptyAssignee is true and an assignee exists, with an empty name when
    // the assignee has none.
    return if (orderDetail.hasShippingAddress()) {
      val takeaway = PrintLine()
      takeaway.type = 1
      takeaway.alignment = Layout.Alignment.ALIGN_NORMAL
      val strTakeaway = getString2(R.string.fd_customer_pickup)
      val spannableTakeaway = SpannableString(strTakeaway)
      spannableTakeaway.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        strTakeaway.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      takeaway.text = spannableTakeaway
      listOf(takeaway)
    } else {
      if (orderDetail.hasEmptyAssignee()) {
        if (orderDetail.assignee != null) {
          val shipper = PrintLine()
          shipper.type = 1
          shipper.alignment = Layout.Alignment.ALIGN_NORMAL
          val shipperTitle = getPaddedString(R.string.fd_print_order_shipper)
          val assignedName = orderDetail.assignee?.name ?: ""
          val shipperWithTitle = shipperTitle + assignedName
          val spannableShipper = SpannableString(shipperWithTitle)
          spannableShipper.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            shipperTitle.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
          )
          shipper.text = spannableShipper
          listOf(shipper)
        } else {
          emptyList()
        }
      } else {
        emptyList()
      }
    }
  }

  override
  fun buildPromotionLines(): List<PrintLine> {
    // "Total" line
    val customerBill = orderDetail.customerBill
    // A missing bill or a total of zero or less falls back to the inherited buildTotalLines.
    if (customerBill != null && customerBill.totalAmount > 0) {
      return listOf(
        buildLabeledLine(
          getString2(R.string.fd_print_order_total_amount),
          UIUtils.formatFloorWithDong(customerBill.totalAmount))
      )
    } else {
      return buildTotalLines()
    }
  }

  override
  fun buildHeaderLines(): List<PrintLine> {
    // Shipping fee line, sum of both shipping fee parts
    val customerBill = orderDetail.customerBill
    if (customerBill != null && (customerBill.shippingFee > 0 || customerBill.shippingSurcharge > 0)) {
      val shippingFee = customerBill.shippingFee
      // Example: shippingFee 15000 and shippingSurcharge 5000 print one line of 20000; a surcharge
      // alone with no fee is still printed.
      return listOf(
        buildLabeledLine(
          getString2(R.string.fd_print_order_shipping_fee),
          UIUtils.formatFloorWithDong(customerBill.shippingSurcharge + shippingFee))
      )
    } else {
      return emptyList()
    }
  }

  override
  fun buildDeliveryLines(): List<PrintLine> {
    // Restaurant name, bold and centered.
    if (!TextUtils.isEmpty(restaurantName)) {
      val restaurant = PrintLine()
      restaurant.type = 1
      restaurant.alignment = Layout.Alignment.ALIGN_CENTER
      val spannableShopName = SpannableString(this.restaurantName)
      spannableShopName.setSpan(StyleSpan(Typeface.BOLD), 0, spannableShopName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      restaurant.text = spannableShopName
      return listOf(restaurant)
    } else {
      return emptyList()
    }
  }

  override
  /**
   * Prints the pick-up time only when pickTime is above zero; the stored value is multiplied by
   * 1000 before it reaches DateUtils3.formatDateTime.
   */
  fun buildSignatureLines(): List<PrintLine> {
    if (orderDetail.pickTime > 0L) {
      val pickTime = PrintLine()
      pickTime.type = 1
      pickTime.alignment = Layout.Alignment.ALIGN_NORMAL
      val strPickTime = getPaddedString(R.string.fd_print_receipt_pick_up_time)
      val content = strPickTime + DateUtils3.formatDateTime(orderDetail.pickTime * 1000)
      val spannableContent = SpannableString(content)
      spannableContent.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        strPickTime.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      pickTime.text = spannableContent
      return listOf(pickTime)
    } else {
      return emptyList()
    }
  }

  override
  /**
   * Prints the padded order-id title and the order code as one size-1 line, bold over its whole
   * length, unlike the title-only bold of the other text lines.
   */
  fun buildQrLines(): List<PrintLine> {
    val customerPhone = PrintLine()
    customerPhone.size = 1
    customerPhone.type = 1
    customerPhone.alignment = Layout.Alignment.ALIGN_NORMAL
    val strPhone = getPaddedString(R.string.fd_print_order_id)
    val phoneWithTitle = strPhone + orderDetail.orderCode
    val spannablePhone = SpannableString(phoneWithTitle)
    spannablePhone.setSpan(StyleSpan(Typeface.BOLD), 0, spannablePhone.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    customerPhone.text = spannablePhone
    return listOf(customerPhone)
  }

  override
  /**
   * Contributes no lines for this hook.
   */
  fun buildSubtotalLines(): List<PrintLine> {
    return emptyList()
  }

  override
  /**
   * Contributes no lines for this hook.
   */
  fun buildFooterLines(): List<PrintLine> {
    return emptyList()
  }

  override
  /**
   * Prints the delivery phone only when it is non-empty, with the padded title bold and the number
   * plain; the getter is called once for the check and again for the text.
   */
  fun buildThankYouLines(): List<PrintLine> {
    if (!TextUtils.isEmpty(orderDetail.getDeliverAddressPhone())) {
      val customerPhone = PrintLine()
      customerPhone.type = 1
      customerPhone.alignment = Layout.Alignment.ALIGN_NORMAL
      val strCustomer = getPaddedString(R.string.fd_phone)
      val customerWithTitle = strCustomer + orderDetail.getDeliverAddressPhone()
      val spannableCustomer = SpannableString(customerWithTitle)
      spannableCustomer.setSpan(StyleSpan(Typeface.BOLD), 0, strCustomer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      customerPhone.text = spannableCustomer
      return listOf(customerPhone)
    } else {
      return emptyList()
    }
  }
}
