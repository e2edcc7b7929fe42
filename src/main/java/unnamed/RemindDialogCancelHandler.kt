/*
 * Reports Cancel to the callback, if there is one, before dismissing the dialog; the clicked view
 * is ignored and a null dialog is skipped.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.dornelia.foody.nowmerchant.utils.dialog.RemindDialogHelper

class RemindDialogCancelHandler(private val callback: ((RemindDialogHelper.Result) -> Unit)?) :
    (Dialog?, View) -> Unit {
    override fun invoke(dialog: Dialog?, value: View) {
        if (callback != null) {
            callback.invoke(RemindDialogHelper.Result.Cancel)
        }
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
