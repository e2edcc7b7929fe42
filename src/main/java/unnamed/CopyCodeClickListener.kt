/*
 * Click handler that copies a text view's text to the clipboard as plain text labelled "code",
 * then shows a short confirmation toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

object CopyCodeClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Attaching this to a view that is not a TextView makes this cast throw.
        val textView = view as TextView
        val clip = ClipData.newPlainText("code", textView.text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShortToast(textView.context, R.string.fd_order_code_copied)
    }
}
