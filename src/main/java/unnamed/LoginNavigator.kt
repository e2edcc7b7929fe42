/*
 * Opens LoginActivity either for sign-in in a new, cleared task or for phone verification with a
 * result returned to the calling fragment.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.ui.login.LoginActivity

object LoginNavigator {

    @JvmStatic
    @JvmOverloads
    fun startLogin(fromActivity: Activity, finishCurrent: Boolean, hasLoginAccountOption: Boolean = true) {
        val intent = Intent(fromActivity, LoginActivity::class.java)
        intent.putExtra("has_login_account_option", hasLoginAccountOption)
        // CLEAR_TASK with NEW_TASK removes every existing activity in the task, so back cannot
        // reach earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fromActivity.startActivity(intent)
        if (finishCurrent) {
            // Finishes the old activity without a transition animation.
            fromActivity.overridePendingTransition(0, 0)
            fromActivity.finish()
        }
    }

    @JvmStatic
    fun startVerifyPhone(fragment: Fragment, requestCode: Int) {
        val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
        intent.putExtra("is_verify_phone", true)
        // The result arrives in the fragment's onActivityResult with this requestCode.
        fragment.startActivityForResult(intent, requestCode)
    }
}
