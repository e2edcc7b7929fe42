/*
 * Binds the header of a promotion collection screen, showing a request form before submission and
 * a status view after it. The three click targets all forward to the same openListener through
 * different listener wrappers. bind reads a PromotionCollectionHeader and sets the select-items
 * label, the joined-day count, and a title, content and tip. These come from the promotion status
 * and invitation status. showWarning styles the shared tip view as a red alert or a yellow hint,
 * and later visibility checks read the text it leaves behind.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.dornelia.foody.nowmerchant.R

class PromotionSettingViewHolder(val binding: ItemPromotionCollectionHeaderBinding, openListener: PrintDialogActions) : PromotionBaseHolder(binding.root) {

    init {
        binding.tvSeeHowItWork.setOnClickListener(ClickDelegateListener(openListener))
        binding.containerJoinDate.setOnClickListener(SubmitClickListener(openListener))
        binding.containerSelectItem.setOnClickListener(ButtonClickListener(openListener))
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: ListItem?) {
        // The model must be a PromotionCollectionHeader, otherwise the cast throws.
        val header = model as PromotionCollectionHeader
        binding.containerSelectItem.visibility = if (header.showSelectMenuItem) View.VISIBLE else View.GONE

        if (binding.containerSelectItem.visibility == View.VISIBLE) {
            // With no selection the label reads "select", otherwise the count, for example "3
            // <items>".
            binding.tvSelectItem.text = if (header.selectIds.isEmpty()) getHolderString(R.string.fd_select) else "${header.selectIds.size} ${getHolderString(R.string.fd_items)}"
        }

        binding.tvSeeHowItWork.visibility = if (!header.isSubmitted && header.isShowHowItWork) View.VISIBLE else View.GONE

        binding.tvJoinDate.text = "${header.selectedDates.size} ${getHolderString(R.string.fd_days)}"

        if (header.isSubmitted) {
            // Title and tips are cleared first, so the visibility checks after the when block only
            // reflect text set during this bind.
            binding.tvTitle.text = ""
            binding.tvTips.text = ""

            when {
                // Promotion status 3 means failure and 2 or 5 means success, and both override the
                // invitation status. Otherwise invitation status 1 shows the submitted title, 2 an
                // expiry hint and 3 a failure alert.
                header.promotionStatus == 3.toByte() -> {
                    showWarning(getHolderString(R.string.fd_promotion_application_unsuccessful), true)
                }
                header.promotionStatus == 2.toByte() || header.promotionStatus == 5.toByte() -> {
                    showWarning(getHolderString(R.string.fd_promotion_application_successful), true)
                }
                else -> {
                    when (header.invitationStatus.toInt()) {
                        1 -> {
                            binding.tvTitle.text = getHolderStringFormatted(R.string.fd_submitted_collection_title, header.collectionName)
                            val text = SpannableString(getHolderString(R.string.fd_submitted_collection_content))
                            val highlightText = getHolderString(R.string.fd_edit)
                            // The search ignores case and bolds the first match of the edit label
                            // inside the content text.
                            val startIndex = text.indexOf(highlightText, 0, true)
                            text.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            binding.tvContent.text = text
                        }
                        2 -> {
                            showWarning(getHolderString(R.string.fd_application_expired_warning), false)
                        }
                        3 -> {
                            showWarning(getHolderString(R.string.fd_promotion_application_unsuccessful), true)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            // Visibility follows the text, so a status that set no title hides the title and,
            // through the next line, the content as well.
            binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvContent.visibility = if (binding.tvTitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.tvTips.visibility = if (binding.tvTips.text.isNotEmpty()) View.VISIBLE else View.GONE

        } else {
            // requesting
            binding.tvTips.visibility = View.VISIBLE
            // Before submission the slot limit notice is always shown, in the yellow hint style.
            showWarning(getHolderString(R.string.fd_promotion_slot_limit_warning), false)

            binding.tvTitle.text = getHolderStringFormatted(R.string.fd_requesting_join_collection_title, header.collectionName)

            val cutOffTime = AppDateFormatter.formatTodayOrDate(header.cutoffTime)

            // The normal-style span starts cutOffTime.length + 1 characters before the end, so it
            // covers the cut-off text only when the format places it last with one trailing
            // character.
            val text = SpannableString(getHolderStringFormatted(R.string.fd_requesting_join_collection_content, cutOffTime))

            // style for cutOffTime
            text.setSpan(StyleSpan(Typeface.NORMAL), text.length - cutOffTime.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvContent.text = text
        }
    }

    /**
     * Only text, colours and the start icon change here: true gives the red alert style and false
     * gives the yellow hint style. Visibility is left to the caller.
     */
    fun showWarning(message: String, show: Boolean) {
        binding.tvTips.text = message

        if (show) {
            binding.tvTips.setTextColor(getHolderColor(R.color.txt_red))
            binding.tvTips.setBackgroundColor(getHolderColor(R.color.color_warning_red))
            binding.tvTips.setStartDrawable(R.drawable.ic_alert)
        } else {
            binding.tvTips.setTextColor(getHolderColor(R.color.new_black_70))
            binding.tvTips.setBackgroundColor(getHolderColor(R.color.new_yellow))
            binding.tvTips.setStartDrawable(R.drawable.ic_tips)
        }
    }

}
