/*
 * An editable form row for a voucher discount amount. It stores the raw text, shows it through
 * UIUtils formatting, and exposes data as that text with commas removed. onResult stores incoming
 * strings, and onRequestEvent binds the field and toggles an error line. Equality and hash both
 * use data, so "12,000" and "12000" compare equal.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.dornelia.foody.nowmerchant.R
import kotlin.text.toIntOrNull

data class VoucherDiscountData(private var discount: String? = null) : EditableFieldRow(), DataProvider {

  private val tipsResId: Int = R.string.promotion_voucher_discount_amount_tips

  /**
   * The title is resolved once, at construction, through getStringRes.
   */
  private val titleText = getStringRes(R.string.voucher_discount_amount)

  override val title: String? get() {
    return titleText
  }

  override fun getValueText(): String? {
    return "\u0111"
  }

  override fun getValue(holder: WheelItemViewHolder?): String? {
    return UIUtils.formatStringOrEmpty(discount)
  }

  override fun onResult(data: Any?) {
    // Results that are not a String are ignored, so the previous discount stays.
    if (data is String) {
      discount = data
    }
  }

  override fun onRequestEvent(viewHolder: WheelItemViewHolder?) {
    super.onRequestEvent(viewHolder)

    viewHolder!!.binding.apply {
      this@VoucherDiscountData.bindValueField(viewHolder)

      errorText.text = getStringRes(R.string.voucher_discount_error_txt)
      // The error shows only for a parsable amount outside 10,000 to 500,000 while the input is
      // unfocused, e.g. 5000 shows it after focus leaves, while 20000 or non-numeric text hides
      // it.
      errorText.visibility = if (discount.isNullOrEmpty()) {
        View.GONE
      } else {
        val value = data.toIntOrNull()
        if (value != null && value !in 10_000..500_000 && !valueInput.hasFocus()) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }
    }
  }

  override fun getHint(): String? {
    return getStringRes(R.string.voucher_discount_min)
  }

  override val data: String get() {
    // An empty or null discount yields ""; otherwise commas are stripped, e.g. "12,000" becomes
    // "12000".
    return (if (TextUtils.isEmpty(discount)) discount else discount?.replace(",", "")) ?: ""
  }

  override fun getInputType(): Int = 4

  override val maxLength: Int? get() = tipsResId

  override fun equals(other: Any?): Boolean {
    return if (other is VoucherDiscountData) other.data == data else false
  }

  /**
   * The hash uses data, so it stays consistent with equals.
   */
  override fun hashCode(): Int = data.hashCode()

}
