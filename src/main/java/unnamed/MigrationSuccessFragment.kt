/*
 * Shows the migration success screen: two bullet lines whose wrapped lines line up after the
 * bullet, and a close and an OK button that both finish the activity. The binding is built by hand
 * in inflateBinding, which looks up each required view in turn and throws naming the first one
 * missing. No presenter is created.
 */
package unnamed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView

class MigrationSuccessFragment : BaseViewFragment<MigrationConfirmSuccessBinding, BasePresenter<*>>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as MigrationConfirmSuccessBinding
        val thanksConfirm = binding.thanksConfirm
        // A middle dot padded by spaces; its drawn width becomes the indent, so changing it
        // changes the alignment too.
        val bullet = " \u00b7 "
        val thanks = bullet + getString(R.string.fd_migration_thanks_confirm)
        setIndentedText(thanksConfirm, bullet, thanks)

        val downLoadPartner = binding.downloadPartner
        val download_partner = bullet + getString(R.string.fd_migration_download_partner)

        setIndentedText(downLoadPartner, bullet, download_partner)

        // One listener instance serves both buttons, so close and OK behave the same.
        val listener = FinishActivityClickListener(this)
        binding.migrationClose.setOnClickListener(listener)
        binding.buttonOk.setOnClickListener(listener)
    }

    fun setIndentedText(view: TextView, bullet: String, str: CharSequence) {
        // Measured with the view's own Paint, so the text size set on the view decides the width;
        // for example a 12.6 px bullet gives an indent of 12 after toInt truncates.
        val horizontalSpacing = view.paint.measureText(bullet)
        // offset of all lines after first whose content starts after a bullet on the first line
        val indent = horizontalSpacing.toInt()
        // provide a leading margin to all lines except the first
        val indentedString = SpannableString(str)
        // Spanning 0 to length covers the whole string; if it held several paragraphs, each
        // paragraph's first line would start unindented.
        indentedString.setSpan(LeadingMarginSpan.Standard(0, indent), 0, indentedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = indentedString
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MigrationConfirmSuccessBinding {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_migration_confirm_success, container, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.button_ok
        val buttonOk = view.findViewById<AppCompatButton>(R.id.button_ok)
        if (buttonOk != null) {
            missingId = R.id.download_partner
            val downloadPartner = view.findViewById<RobotoTextView>(R.id.download_partner)
            if (downloadPartner != null) {
                missingId = R.id.migration_close
                val migrationClose = view.findViewById<Button>(R.id.migration_close)
                if (migrationClose != null) {
                    missingId = R.id.success_icon
                    val successIcon = view.findViewById<View>(R.id.success_icon)
                    if (successIcon != null) {
                        missingId = R.id.success_title
                        val successTitle = view.findViewById<RobotoTextView>(R.id.success_title)
                        if (successTitle != null) {
                            // The root is cast to ConstraintLayout and passed twice, as the
                            // binding root and as a layout field; a layout with another root type
                            // throws ClassCastException here.
                            val rootLayout = view as ConstraintLayout
                            missingId = R.id.thanks_confirm
                            val thanksConfirm = view.findViewById<RobotoTextView>(R.id.thanks_confirm)
                            if (thanksConfirm != null) {
                                return MigrationConfirmSuccessBinding(
                                    rootLayout, buttonOk, downloadPartner, migrationClose,
                                    successIcon, successTitle, rootLayout, thanksConfirm
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then holds the id assigned last, for
        // example R.id.migration_close when the first two views were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    companion object {
        const val MODE_NONE = 0
    }
}
