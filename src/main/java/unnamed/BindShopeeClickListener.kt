/*
 * Handles a click on the binding screen by choosing one of two presenter tasks. If the fragment
 * reports it is bound, it sends the fragment's shopeeId, wrapped in a UidHolder, as the confirm
 * task's parameter. Otherwise it runs the task that fetches the binding web page. Both paths call
 * refreshView before running their task.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class BindShopeeClickListener(private val fragment: AccountBindingWebFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isBound) {
            val presenter = fragment.presenter as AccountBindingPresenter
            val shopeeId = fragment.shopeeId
            presenter.bindingView.refreshView()
            val task = presenter.confirmBindShopeeTask
            val request = UidHolder()
            request.setUid(shopeeId)
            task.param = request
            presenter.execute(presenter.confirmBindShopeeTask, AccountBindingCallback(presenter))
        } else {
            val presenter = fragment.presenter as AccountBindingPresenter
            presenter.bindingView.refreshView()
            presenter.execute(presenter.getBindShopeeWebTask, AccountBindingCallback2(presenter))
        }
    }
}
