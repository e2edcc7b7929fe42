/*
 * Clickable span for the cancel-reason dialog. A tap calls AppUtils.callPhone with the host's
 * context and app component, and the text is drawn in the themed orange color without an
 * underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dornelia.foody.nowmerchant.R

class ClickableLinkSpan constructor(@JvmField val host: CancelReasonDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppUtils.callPhone(host.context, UIUtils.getAppComponent(host))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(UIUtils.getFragmentThemeColor(host, R.color.orange))
        ds.setUnderlineText(false)
    }
}
