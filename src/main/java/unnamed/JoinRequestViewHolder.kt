/*
 * Builds one message for a cut-off date item and sets it on the message view. The message is the
 * first detail string, then the request-to-join string in bold, then the second detail string and
 * the cut-off time formatted as an hour, with spaces between the parts.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.dornelia.foody.nowmerchant.R

class JoinRequestViewHolder(private val binding: CutOffDateBinding) : BaseItemViewHolder2(binding.root) {
    override fun bindData(data: BaseListItem) {
        // Any item other than CutOffDateItem throws ClassCastException here.
        val item = data as CutOffDateItem
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(getHolderString(R.string.fd_request_join_detail_first))
        spannableBuilder.append(" ")
        val boldStyle = StyleSpan(Typeface.BOLD)
        // Recording the length before appending makes the span cover exactly the appended text;
        // EXCLUSIVE_EXCLUSIVE keeps later appends from turning bold.
        val start = spannableBuilder.length
        spannableBuilder.append(getHolderString(R.string.fd_request_to_join))
        spannableBuilder.setSpan(boldStyle, start, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.append(" ")
        spannableBuilder.append(getHolderString(R.string.fd_request_join_detail_second))
        spannableBuilder.append(" ")
        spannableBuilder.append(AppDateFormatter.formatHour(item.cutOffTime))
        binding.messageView.text = SpannedString(spannableBuilder)

    }
}
