/*
 * When the dialog is dismissed, subscribes the home presenter's ignoreSuggestPrepTimeTask with a
 * new UnitResultRequest. The cast throws if the activity's presenter is not a HomePresenter.
 */
package unnamed

import android.content.DialogInterface
import com.dornelia.foody.nowmerchant.ui.home.HomePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

internal class PrepTimeDismissListener(private val activity: NewHomeActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        val presenter: HomePresenter = activity.presenter as HomePresenter
        val task: BaseSubscriberTask<*, *, *> = presenter.ignoreSuggestPrepTimeTask
        presenter.subscribeTask(task, UnitResultRequest())
    }
}
