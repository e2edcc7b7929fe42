/*
 * Binds a promotion slash-price row with three controls: a toggle between two value types, a
 * discount input whose text is cleaned as it is typed, and an apply-to-all-toppings toggle. User
 * changes go out through the listener, with code 1 for the value type, 3 for all toppings and 2
 * for accepted text passed to showMessage. applyDiscountType is the one place that reconfigures
 * labels, colors, the topping group and the input type, and both bind and the value-type toggle
 * call it. The value-type callback casts the toggle's tag to Boolean, so bind must set that tag
 * before the user flips the toggle.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView
import com.dornelia.foody.nowmerchant.core.view.ToggleStateView

class DiscountInputViewHolder : BaseViewHolder5 {
  val discountPriceView: TextView
  val applyAllToppingGroup: Group
  val valueTypeToggle: ToggleStateView
  val allToppingToggle: ToggleStateView
  val discountInput: NewNumberInputView
  val bottomLabelView: TextView

  /**
   * Looks up every child view once. The apply-all-topping label row gets its text here, and its
   * clicks go to a TipIconClickListener built on the listener.
   */
  constructor(itemView: View, listener: WalletActionCallback) : super(itemView) {
    discountPriceView = itemView.findViewById(R.id.tv_discount_price)
    valueTypeToggle = itemView.findViewById(R.id.toggle_value_type)
    allToppingToggle = itemView.findViewById(R.id.toggle_all_topping)
    discountInput = itemView.findViewById(R.id.et_discount)
    bottomLabelView = itemView.findViewById(R.id.tv_bottom_label)
    applyAllToppingGroup = itemView.findViewById(R.id.group_apply_all_topping)
    with(itemView.findViewById<View>(R.id.ly_apply_all_topping_label)) {
      findViewById<TextView>(R.id.tv_label).setText(R.string.fd_apply_on_topping)
      setOnClickListener(TipIconClickListener(listener))
    }

    bottomLabelView.setOnClickListener(HowItWorksClickListener(this, listener))
    valueTypeToggle.callback = object : ToggleStateView.ToggleStateListener {
      override fun onStateChanged(isLeftSide: Boolean) {
        // Clears the input so text entered under the old type is not kept under the new one.
        discountInput.editText.setText(String())
        listener.onStateChanged(1, isLeftSide)
        // The left side selects type 1 and the right side type 2, so tapping the right half calls
        // applyDiscountType(2, hasTopping).
        val type = (if (isLeftSide) 1 else 2).toByte()
        applyDiscountType(type, (valueTypeToggle.tag as Boolean))
      }
    }

    allToppingToggle.callback = object : ToggleStateView.ToggleStateListener {
      override fun onStateChanged(isLeftSide: Boolean) {
        listener.onStateChanged(3, isLeftSide)
      }
    }

    discountInput.addTextWatcher(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Type 2 text goes through formatStringOrEmpty and any other type through clampPercent. An
        // empty field skips both and is reported as it is.
        if (discountInput.type == 2.toByte()) {
          if (!TextUtils.isEmpty(s)) {
            val result = UIUtils.formatStringOrEmpty(text)
            if (result != text) {
              // Replacing the text fires afterTextChanged again with the cleaned value, so
              // returning here keeps the raw text from being reported. Only the later pass reaches
              // showMessage.
              s.replace(0, s.length, result)
              return
            }
          }
        } else if (!TextUtils.isEmpty(s)) {
          val result = NumberFormatUtils.clampPercent(text)
          if (result != text) {
            s.replace(0, s.length, result)
            return
          }
        }
        // Reached only when cleaning leaves the text unchanged or the field is empty, so the
        // listener sees text only after it has been cleaned.
        listener.showMessage(text, 2)
      }
    })
  }

  /**
   * Items that are not PromotionSlashInfo are ignored, and the views keep their previous state.
   */
  override fun bind(item: TypedItem4) {
    val slashInfo = item as? PromotionSlashInfo
    if (slashInfo != null) {
      with(valueTypeToggle) {
        // Stores hasTopping on the toggle so its callback can reuse it when the user changes the
        // type later.
        setTag(slashInfo.hasTopping)
        applyDiscountType(slashInfo.valueType, slashInfo.hasTopping)
      }
      // The flag is inverted: isAllTopping true selects the right side and false selects the left.
      allToppingToggle.selectSide(!slashInfo.isAllTopping)
      discountInput.setText(slashInfo.discount)
    }
  }

  /**
   * The row counts as selectable only while the discount input has focus.
   */
  override fun isSelectable(): Boolean {
    return discountInput.isInputFocused()
  }

  /**
   * Type 2 shows the how-it-works label in blue and shows the topping group only when isTopping is
   * set. Any other type is handled as type 1 and hides the group.
   */
  fun applyDiscountType(type: Byte, isTopping: Boolean) {
    if (type == 2.toByte()) {
      valueTypeToggle.selectSide(false)
      bottomLabelView.setTextColor(UIUtils.getHolderColor(this, R.color.new_blue))
      bottomLabelView.setText(UIUtils.getHolderString(this, R.string.fd_how_it_work))
      discountPriceView.setText(UIUtils.getHolderString(this, R.string.fd_price_after_discount))
      applyAllToppingGroup.setVisibility(if (isTopping) View.VISIBLE else View.GONE)
      discountInput.setType(2)
    } else {
      valueTypeToggle.selectSide(true)
      bottomLabelView.setTextColor(UIUtils.getHolderColor(this, R.color.txt_red))
      // For type 1 the red bottom label shows the all-topping warning only when the item has
      // toppings, and is blank otherwise.
      bottomLabelView.setText(
          if (isTopping) UIUtils.getHolderString(this, R.string.fd_apply_all_topping_warning)
          else String()
      )
      discountPriceView.setText(UIUtils.getHolderString(this, R.string.fd_discount))
      applyAllToppingGroup.setVisibility(View.GONE)
      discountInput.setType(1)
    }
  }
}
