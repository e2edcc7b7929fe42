package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dornelia.foody.nowmerchant.R

class LinkClickableSpan(private val fragment: ShopProfileFragment,
                        private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The stored url is passed together with the result of fragment.context.
        handle(fragment.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.run {
            color = fragment.getFragmentThemeColor(R.color.orange)
            // Drawn in orange without the underline a ClickableSpan draws by default.
            isUnderlineText = false
        }
    }

}

/**
 * Opens the mail composer addressed to the given email; nothing happens without a context or a
 * mail app.
 */
private fun handle(context: Context?, email: String) {
    try {
        context?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError("LinkClickableSpan") { e }
    }
}
