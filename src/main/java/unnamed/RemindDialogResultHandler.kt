/*
 * Callback for a remind dialog's result. On Result.Check it detaches the delegate of the
 * controller's current activity. Any other result, a cleared reference, or an activity that isn't
 * a BaseActivity does nothing.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.utils.dialog.RemindDialogHelper

class RemindDialogResultHandler(private val controller: LogoutDialogController) : (RemindDialogHelper.Result) -> Unit {

    override fun invoke(result: RemindDialogHelper.Result) {
        if (result == RemindDialogHelper.Result.Check) {
            val activity = controller.activityRef?.get() as? BaseActivity<*>
            activity?.detachDelegate()
        }
    }
}
