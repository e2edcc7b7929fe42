/*
 * Shows a list row whose text is a localized contact message with the community name placed inside
 * it. The name's range is found in the formatted message and covered by a FacebookGroupSpan.
 * LinkMovementMethod is set once in init, and it is what lets a TextView pass taps to clickable
 * spans.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.dornelia.foody.nowmerchant.R

class ContactLinkViewHolder(private val binding: ContactLinkBinding, private val listener: PrintDialogActions) :
    PromotionBaseHolder(binding.root) {

    init {
        binding.contentView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bind(model: ListItem?) {
        binding.contentView.let {
            val context = AppContextHolder2.mContext
            val facebookCommunity = context.getString(R.string.fd_shopeefood_community)
            val contactContent = context.getString(
                R.string.fd_create_promotion_contact,
                facebookCommunity
            )

            val spannable = SpannableString(contactContent)
            // If the translated message does not contain the name, indexOf returns -1 and the
            // plain text is shown with no span.
            val startHighLight = contactContent.indexOf(facebookCommunity)
            if (startHighLight > -1) {
                val endHighLight = startHighLight + facebookCommunity.length
                spannable.setSpan(
                    FacebookGroupSpan(context),
                    startHighLight,
                    endHighLight,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            it.text = spannable
        }
    }
}
