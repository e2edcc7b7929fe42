/*
 * Renders a discount promotion row as two parallel multi-line texts, one of labels and one of
 * values, filled line by line so each label sits beside its value. bind appends to both builders
 * in step, using appendSeparator between lines and appendDiscountScope for the applied-to line. It
 * then shows the join-day count only when it is positive. Taps on that count go to
 * ActionClickListener.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.dornelia.foody.nowmerchant.R

class DiscountViewHolder(
	itemView: View,
	val listener: ActionCallbacks2?
) : PromotionBaseHolder(itemView) {

	val discountInfoView: TextView = itemView.findViewById(R.id.tv_discount_info)
	val discountValueView: TextView = itemView.findViewById(R.id.tv_discount_value)
	val tvJoinDayLabel: TextView = itemView.findViewById(R.id.tv_join_day_label)
	val tvJoinDay: TextView = itemView.findViewById(R.id.tv_join_day)

	init {
		tvJoinDay.setOnClickListener(ActionClickListener(this))
	}

	override fun bind(item: ListItem?) {
		if (item is DiscountItem) {
			val discountLabelBuilder = StringBuilder()
			val discountValueBuilder = StringBuilder()

			// For a collection item, the applied-to line is skipped when valueType is 1; for any
			// other item it is always shown.
			if (item.isFromCollection) {
				if (item.valueType != 1.toByte()) {
					appendDiscountScope(item, discountLabelBuilder, discountValueBuilder)
				}
			} else {
				appendDiscountScope(item, discountLabelBuilder, discountValueBuilder)
			}

			// A newline is added only to a builder that already has text, so the first line never
			// starts with a blank.
			appendSeparator(discountLabelBuilder, discountValueBuilder)
			discountLabelBuilder.append(getHolderString(R.string.fd_discount_type))

			// Only valueType 2 selects the flat text; every other value, including 1, selects the
			// percent text.
			if (item.valueType == 2.toByte()) {
				discountValueBuilder.append(getHolderString(R.string.fd_discount_flat))
			} else {
				discountValueBuilder.append(getHolderString(R.string.fd_discount_percent))
			}

			if (!item.discount.isNullOrEmpty()) {
				appendSeparator(discountLabelBuilder, discountValueBuilder)

				if (item.valueType == 1.toByte()) {
					// "%%" escapes to a literal percent sign, so the label becomes the discount
					// string followed by " (%)".
					discountLabelBuilder.append(
						String.format(
							"%s (%%)",
							getHolderString(R.string.fd_discount)
						)
					)
				} else {
					discountLabelBuilder.append(getHolderString(R.string.fd_price_after_discount))
				}

				discountValueBuilder.append(item.discount)
			}

			// The merchant and Now share lines appear only when both values are present, with the
			// merchant line first.
			if (!item.nowDiscount.isNullOrEmpty() && !item.merchantDiscount.isNullOrEmpty()) {
				appendSeparator(discountLabelBuilder, discountValueBuilder)
				discountLabelBuilder.append(getHolderString(R.string.fd_merchant_pay))
				discountValueBuilder.append(item.merchantDiscount)

				appendSeparator(discountLabelBuilder, discountValueBuilder)
				discountLabelBuilder.append(getHolderString(R.string.fd_now_pay))
				discountValueBuilder.append(item.nowDiscount)
			}

			discountInfoView.text = discountLabelBuilder
			discountValueView.text = discountValueBuilder

			tvJoinDay.visibility = if (item.totalJoinDate > 0) {
				View.VISIBLE
			} else {
				View.GONE
			}

			// The label copies the visibility just given to the day text, so the two always show
			// or hide together.
			tvJoinDayLabel.visibility = if (tvJoinDay.isVisible) {
				View.VISIBLE
			} else {
				View.GONE
			}

			// totalJoinDate both selects the plural form and fills its number; for example, 3
			// picks the quantity form for 3 and formats 3 into it.
			if (item.totalJoinDate > 0) {
				tvJoinDay.text = itemView.context.resources.getQuantityString(
					R.plurals.fd_day,
					item.totalJoinDate,
					item.totalJoinDate
				)
			}
		}
	}

	/**
	 * Each builder that already holds text gets a newline, so the next label and value each start
	 * a fresh line.
	 */
	private fun appendSeparator(labelBuilder: StringBuilder, valueBuilder: StringBuilder) {
		if (labelBuilder.isNotEmpty()) {
			labelBuilder.append("\n")
		}

		if (valueBuilder.isNotEmpty()) {
			valueBuilder.append("\n")
		}
	}

	/**
	 * Adds the applied-to line with one of three values: all items and topping, all items, or
	 * selected items, chosen by isAllMenu and then isAllTopping.
	 */
	private fun appendDiscountScope(
		item: DiscountItem,
		labelBuilder: StringBuilder,
		valueBuilder: StringBuilder
	) {
		appendSeparator(labelBuilder, valueBuilder)
		labelBuilder.append(getHolderString(R.string.fd_discount_applied_to))

		if (item.isAllMenu) {
			valueBuilder.append(
				if (item.isAllTopping) {
					getHolderString(R.string.fd_all_items_and_topping)
				} else {
					getHolderString(R.string.fd_all_items)
				}
			)
		} else {
			valueBuilder.append(getHolderString(R.string.fd_selected_items))
		}
	}
}
