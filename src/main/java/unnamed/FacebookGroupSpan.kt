/*
 * Makes a stretch of text clickable so a tap opens a fixed group web page in whatever app handles
 * it, drawn in orange without underline; launch failures are logged, not thrown.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.dornelia.foody.nowmerchant.R

class FacebookGroupSpan(
    val context: Context,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.facebook.com/groups/example-group")
            // Needed because the activity is started from a non-activity context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContextHolder.context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logInfo("ContactUtils", OpenBrowserErrorMessage("https://www.facebook.com/groups/example-group", e))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, so the two lines below override
        // its color and underline.
        super.updateDrawState(ds)

        ds.color = ContextCompat.getColor(context, R.color.orange)
        ds.isUnderlineText = false
    }
}
