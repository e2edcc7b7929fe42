/*
 * Abstract base for voucher fragments that turns server error codes into dialogs. handleError
 * returns true once it has shown a dialog for a known code, and false for null or unrecognised
 * codes so the caller can handle those itself. Most codes go through showSharedDialog, which shows
 * a message with one button. The forbidden and voucher-send cases also set a title, and six
 * not-found or server codes share one generic message.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import android.content.Context
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

abstract class BaseVoucherErrorFragment<V : ViewBinding, P : BasePresenter<*>> :
    BaseViewFragment<V, P>(), InputValidator {

    /**
     * A true result means the error was consumed by a dialog. A false result means no dialog was
     * shown.
     */
    override fun handleError(error: String?): Boolean {
        // A null error shows nothing and is reported as unhandled.
        error ?: return false
        when (error) {
            "error_over_template_limit" -> {
                // No button text is passed, so the default fd_ok label is used.
                showSharedDialog(requireContext(), R.string.voucher_send_size_error)
                return true
            }

            "error_forbidden" -> {
                // requireContext() throws if the fragment is not attached, so this must run while
                // the fragment has a context.
                val context = requireContext()
                val builder = ConfirmDialog.AlertDialogBuilder(context)
                builder.setTitle(R.string.voucher_error_permission_forbidden_title)
                builder.message = context.getString(R.string.voucher_error_permission_forbidden_content)
                builder.setButtonText(R.string.fd_ok)
                builder.build().show()
                return true
            }

            "error_voucher_not_found",
            "error_promotion_not_found",
            "error_order_not_found",
            "error_template_not_found",
            "error_template_delete",
            "error_server",
            -> {
                // All six codes above fall through to this one branch and show the same untitled
                // message.
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.message = getString(R.string.voucher_error_common_content)
                builder.setButtonText(R.string.fd_ok)
                builder.build().show()
                return true
            }

            "error_params" -> {
                // This is the only shared-dialog call that overrides the button label, using
                // fd_closed instead of fd_ok.
                showSharedDialog(requireContext(), R.string.voucher_params_error, R.string.fd_closed)
                return true
            }

            "error_voucher_send" -> {
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.setTitle(R.string.voucher_error_send_voucher_title)
                builder.message = getString(R.string.voucher_error_send_voucher_content)
                builder.setButtonText(R.string.fd_ok)
                builder.build().show()
                return true
            }

            "error_template_save" -> {
                showSharedDialog(requireContext(), R.string.voucher_error_save_template_content)
                return true
            }

            else -> return false
        }
    }

    /**
     * Builds and shows a dialog with only a message and one button. buttonStringResId defaults to
     * fd_ok, so callers pass it only to change the label.
     */
    private fun showSharedDialog(
        context: Context,
        stringResId: Int,
        buttonStringResId: Int = R.string.fd_ok,
    ) {
        ConfirmDialog.AlertDialogBuilder(context).apply {
            message = context.getString(stringResId)
            setButtonText(buttonStringResId)
            build().show()
        }
    }
}
