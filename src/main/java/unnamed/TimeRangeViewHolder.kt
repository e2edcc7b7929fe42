/*
 * Shows one specific-date row as a single date, a from-to span, or a select prompt. The text is
 * coloured by whether a range is chosen, and a warning appears when a chosen range is invalid.
 * Clicks on the text go to the listener through ItemClickListener10.
 */
package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R

class TimeRangeViewHolder(
  val binding: TimeRangeItemBinding,
  listener: ToppingCallback
) : BindableViewHolder(binding.root) {
  lateinit var item: SpecificDateItem

  init {
    binding.tvTimeRange.setOnClickListener(ItemClickListener10(listener, this))
  }

  override fun bind(item: TypedItem) {
    this.item = item as SpecificDateItem
    // A range counts as chosen only when both ends are above zero; zero means unset.
    val isSelected = item.from > 0L && item.to > 0L
    val content = if (isSelected)
      // Equal ends show one date; otherwise the text is "from ~ to " with a trailing space.
      if (item.from == item.to)
        DateFormatUtil.formatDate(item.from)
      else
      "${DateFormatUtil.formatDate(item.from)} ~ " +
      "${DateFormatUtil.formatDate(item.to)} "
    else UIUtils.getHolderString(this, R.string.fd_select)
    binding.tvTimeRange.text = content
    binding.tvTimeRange.setTextColor(
      UIUtils.getHolderColor(
        holder = this,
        color =
          if (isSelected) R.color.color_0088ff
          else R.color.txt_black_26
      )
    )
    // The warning shows only for a chosen range that fails isValidRange.
    val warningStatus = if (!isSelected || item.isValidRange()) View.GONE
    else View.VISIBLE
    binding.tvWarning.visibility = warningStatus
  }
}
