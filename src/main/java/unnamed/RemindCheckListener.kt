/*
 * Dialog click handler that reports a Check result to the optional callback and then dismisses the
 * dialog, if one was given.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.dornelia.foody.nowmerchant.utils.dialog.RemindDialogHelper

class RemindCheckListener(
    private val callback: ((RemindDialogHelper.Result) -> Unit)?
) : (Dialog?, View) -> Unit {

    override fun invoke(dialog: Dialog?, view: View) {
        callback?.invoke(RemindDialogHelper.Result.Check)
        dialog?.dismiss()
    }
}
