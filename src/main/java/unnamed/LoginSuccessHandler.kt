/*
 * Completion handler for Google sign-in. It hides the loading state, and if the task succeeded
 * with a non-empty ID token, it stores a social-login request with that token and type 2 on the
 * presenter's task. It then subscribes that task with LoginCallback.
 */
package unnamed

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter

class LoginSuccessHandler(private val presenter: LoginPresenter, private val signInClient: GoogleSignInClient) : OnCompleteListener<GoogleSignInAccount> {
    override fun onComplete(task: Task<GoogleSignInAccount>) {
        presenter.view.hideLoading2()
        if (task.isSuccessful) {
            val idToken = task.result.idToken
            if (!idToken.isNullOrEmpty()) {
                presenter.view.refreshView()
                presenter.socialLoginTask.params = AuthApi.SocialLoginRequest(task.result.idToken!!, 2)
                presenter.subscribeTask(presenter.socialLoginTask, LoginCallback(presenter))
            }
        }
        // Runs after success and failure alike, so the Google client is always signed out before
        // any next attempt.
        signInClient.signOut()
    }
}
