/*
 * Builds a non-cancelable warning dialog with a single OK button. Its listener is an
 * AppInstallDialogListener bound to this fragment.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class PartnerWarningDialogFragment : BaseProgressFragment<BasePresenter<*>>() {

    /**
     * The fragment runs with no presenter.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ConfirmDialog.AlertDialogBuilder(activity).apply {
            cancelable = false
            message = getString(R.string.fd_use_partner_warning)
            setPositiveButton(R.string.fd_ok)
            listener = AppInstallDialogListener(
                    this@PartnerWarningDialogFragment)
        }.build()
    }

    companion object {

        val NO_REQUEST_CODE = 0
    }
}
