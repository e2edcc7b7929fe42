/*
 * Validates the three password fields on each tap and, only when all of them pass, hands the old
 * and new password to the presenter's change-password task. The checks run in a fixed order and
 * stop at the first failure, so each tap shows at most one error message. The fragment's binding
 * and presenter are cast to concrete types, which throws ClassCastException if the fragment holds
 * other types.
 */
package unnamed

import android.text.TextUtils
import android.view.View

import com.dornelia.foody.nowmerchant.ui.password.change.ChangePasswordPresenter

import java.util.regex.Pattern

class ChangePasswordClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val changePasswordFragment = fragment
        val binding = changePasswordFragment.binding as ChangePasswordBinding
        // The keyboard is hidden before any check, so it closes whether or not validation then
        // fails.
        UIUtils.hideKeyboard(binding.oldPassInput)
        val changePasswordPresenter = changePasswordFragment.presenter as ChangePasswordPresenter
        val oldPassword = binding.oldPassInput.getText().toString()
        val newPassword = binding.newPassInput.getText().toString()
        val confirmPassword = binding.confirmPassInput.getText().toString()
        // Old password needs at least 4 characters; the new one needs upper case, lower case, a digit and 8+ characters
        if (TextUtils.isEmpty(oldPassword) || oldPassword.length < 4) {
            // For example, "abc" has 3 characters and stops here, so the new and confirm fields
            // are not checked on this tap.
            changePasswordPresenter.view.showInvalidOldPassword()
        } else if (!Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$").matcher(newPassword).matches()) {
            // For example, "password1" fails because it has no upper case letter, while "Passw0rd"
            // passes with 8 characters, upper, lower and a digit.
            changePasswordPresenter.view.showInvalidNewPassword()
        } else if (newPassword != confirmPassword) {
            // The comparison is exact and case-sensitive, and it runs only after the new password
            // has met the pattern.
            changePasswordPresenter.view.showPasswordNotMatch()
        } else {
            // The params are written onto the presenter's shared task object before execute, so
            // each valid tap replaces the values from the previous one.
            changePasswordPresenter.mChangePasswordTask.mChangePassParams = AuthApi.ChangePasswordParams(oldPassword, newPassword)
            changePasswordPresenter.view.refreshView()
            // The outcome goes to a ChangePasswordCallback built around the same presenter.
            changePasswordPresenter.execute(changePasswordPresenter.mChangePasswordTask, ChangePasswordCallback(changePasswordPresenter))
        }
    }
}
