/*
 * Reacts to a result delivered to AccountBindingWebFragment: with status 3 it reads auth_code and
 * either hides loading when the code is null or empty, or refreshes the view and runs the
 * presenter's completeBindTask with the code wrapped in an AuthCodeHolder.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingResultHandler(private val owner: AccountBindingWebFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val intent: Intent? = result.data

        intent?.let {
            // A missing status extra reads as -1, so it and every status other than 3 leave the
            // screen untouched.
            if (it.getIntExtra("status", -1) == 3) {
                val presenter = owner.presenter as AccountBindingPresenter
                val authCode = it.getStringExtra("auth_code")

                if (authCode.isNullOrEmpty()) {
                    presenter.bindingView.setLoadingVisible(false)
                    return
                }

                presenter.bindingView.refreshView()
                val bindTaskParams = AuthCodeHolder()
                bindTaskParams.authCode = authCode
                presenter.completeBindTask.param = bindTaskParams
                presenter.subscribeTask(presenter.completeBindTask, AccountBindingObserver(presenter))
            }
        }
    }
}
