/*
 * Forces the user to pick a new password: it inflates the layout into a binding and registers
 * itself as click listener and text watcher. It keeps the confirm button disabled until both
 * fields have text. On click it checks strength and then equality, and hands the token and
 * password to the presenter's task. The presenter reports back through showMessage, refresh and
 * showDialog. Listeners added in onViewCreated are removed again in onDestroyView, and every
 * handler reads binding through !!, so they rely on the view existing.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.password.force.ForceChangePassPresenter
import java.util.regex.Pattern

class ForceChangePassFragment : BaseBindingFragment<ForceChangePassBinding, ForceChangePassPresenter>(), OrderDetailView, View.OnClickListener, TextWatcher {
    override fun isFullScreen() = true

    /**
     * Detaches this fragment as text watcher from both password fields, mirroring the two
     * registrations made in onViewCreated.
     */
    override fun onDestroyView() {
        (binding!! as ForceChangePassBinding).etNewPassword.removeTextChangedListener(this)
        (binding!! as ForceChangePassBinding).etConfirmedPassword.removeTextChangedListener(this)
        super.onDestroyView()
    }

    /**
     * The same fragment instance serves as click listener and as watcher for both fields, so
     * afterTextChanged runs after an edit in either one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!! as ForceChangePassBinding).btnConfirm.setOnClickListener(this)
        (binding!! as ForceChangePassBinding).etNewPassword.addTextChangedListener(this)
        (binding!! as ForceChangePassBinding).etConfirmedPassword.addTextChangedListener(this)
        (binding!! as ForceChangePassBinding).fdActionBar.setActionListener(ActionBarBackListener(this))
    }

    /**
     * Views are looked up in a fixed order, and missingId is set just before each lookup, so the
     * error names the first view not found. For example, with btn_confirm present but
     * et_confirmed_password absent, the message names et_confirmed_password.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForceChangePassBinding {
        val view = inflater.inflate(R.layout.fragment_force_change_pass, container, false)
        var missingId = R.id.btn_confirm
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        if (btnConfirm != null) {
            missingId = R.id.et_confirmed_password
            val etConfirmedPassword = view.findViewById<EditText>(R.id.et_confirmed_password)
            if (etConfirmedPassword != null) {
                missingId = R.id.et_new_password
                val etNewPassword = view.findViewById<EditText>(R.id.et_new_password)
                if (etNewPassword != null) {
                    missingId = R.id.fd_action_bar
                    val fdActionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                    if (fdActionBar != null) {
                        missingId = R.id.tv_warning
                        val tvWarning = view.findViewById<TextView>(R.id.tv_warning)
                        if (tvWarning != null) {
                            // The root view is cast to LinearLayout, so a layout with another root
                            // type throws ClassCastException here.
                            return ForceChangePassBinding(view as LinearLayout, btnConfirm, etConfirmedPassword,
                                    etNewPassword, fdActionBar, tvWarning)
                        }
                    }
                }
            }
        }
        // The inflated layout lacks the view that was looked up last
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The user component injects the presenter's dependencies inside apply, before createPresenter
     * returns it.
     */
    override fun createPresenter(): ForceChangePassPresenter = ForceChangePassPresenter(this).apply {
        FoodyApp.AppAccessor.getInstance().userComponent.inject(this)
    }

    /**
     * Both the toast and the redirect to login need an attached activity.
     */
    override fun showDialog() {
        activity?.apply {
            ToastUtils.showShortToast(this, R.string.fd_login_session_expired)
            LoginNavigator.startLogin(this, true)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Enables confirm only when both fields hold text; for example "abc" with an empty
     * confirmation leaves the button disabled.
     */
    override fun afterTextChanged(s: Editable) {
        (binding!! as ForceChangePassBinding).btnConfirm.isEnabled =
                (binding!! as ForceChangePassBinding).etNewPassword.text.isNotEmpty() &&
                        (binding!! as ForceChangePassBinding).etConfirmedPassword.text.isNotEmpty()
    }

    /**
     * The warning becomes visible and keeps showing the latest message; nothing in this class
     * hides it again.
     */
    override fun showMessage(message: Int) {
        (binding!! as ForceChangePassBinding).tvWarning.visibility = View.VISIBLE
        (binding!! as ForceChangePassBinding).tvWarning.setText(message)
    }

    /**
     * Only the confirm button is handled; a null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            (binding!! as ForceChangePassBinding).btnConfirm.id -> {
                // Requires an uppercase letter, a lowercase letter, a digit and at least 8
                // characters; "Abcdefg1" passes, while "abcdefg1" fails for lack of an uppercase
                // letter.
                val pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$")
                val password = (binding!! as ForceChangePassBinding).etNewPassword.text.toString()
                if (!pattern.matcher(password).matches()) {
                    showMessage(R.string.fd_password_not_strong)
                    return
                }
                val newPassword = (binding!! as ForceChangePassBinding).etNewPassword.text.toString()
                val confirmedPassword = (binding!! as ForceChangePassBinding).etConfirmedPassword.text.toString()
                // Strength is checked first, so a weak password that also differs from its
                // confirmation shows only the strength message.
                if (newPassword != confirmedPassword) {
                    showMessage(R.string.fd_password_not_match)
                    return
                }
                val forceChangePassPresenter = presenter!! as ForceChangePassPresenter
                // requireArguments throws IllegalStateException when no arguments were set, and
                // getString yields null if the key "a" is absent.
                val token = requireArguments().getString("a")
                val passwordToSend = (binding!! as ForceChangePassBinding).etNewPassword.text.toString()
                forceChangePassPresenter.forceChangePassTask.params = AuthApi.SetPasswordRequest(token, passwordToSend)
                // The presenter's view is refreshed before the task starts, and
                // ForceChangePassObserver then receives the task's outcome.
                forceChangePassPresenter.view.refreshView()
                forceChangePassPresenter.execute(forceChangePassPresenter.forceChangePassTask,
                        ForceChangePassObserver(forceChangePassPresenter))
            }
        }
    }

    /**
     * Runs on success; when the fragment is detached, activity is null and neither the toast nor
     * the navigation happens.
     */
    override fun refresh() {
        activity?.apply {
            ToastUtils.showShortToast(this, R.string.fd_update_pwd_successfully)
            HomeNavigator2.openSwitchStore(this, true, true)
        }
    }

    companion object {
        @JvmField
        val INITIAL_MODE = 0
    }
}
