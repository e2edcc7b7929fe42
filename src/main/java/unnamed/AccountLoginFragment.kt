/*
 * Account login screen. It builds its view binding by hand, prefills the last user name, and keeps
 * the sign-in button enabled only while both text fields are non-empty. Tapping sign-in stores the
 * typed credentials as the login params on the presenter's login task, shows loading, and
 * subscribes that task with an AccountLoginCallback. The presenter is created with this fragment
 * as its view and reports back through the overridden view methods. A non-empty error message
 * opens ForceChangePassFragment, and the retry path opens store switching.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.login.account.AccountLoginPresenter

class AccountLoginFragment : BaseViewFragment<LoginAccountBinding, AccountLoginPresenter>(), PriceView, View.OnClickListener, FdActionBar.FdActionBarListener {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Enables sign-in only when both user name and password are filled in. */
        @JvmStatic
        fun updateSignInButton(fragment: AccountLoginFragment) {
            // Does nothing unless the fragment is added, so a text watcher firing while it is
            // detached never reaches the binding.
            if (fragment.isAdded) {
                val binding: LoginAccountBinding = fragment.binding as LoginAccountBinding
                // Example: user name "u1" with an empty password leaves the button disabled; a
                // null Editable also counts as empty.
                binding.btnAccountSignIn.isEnabled =
                    !binding.etUserName.text.isNullOrEmpty() && !binding.etPassword.text.isNullOrEmpty()
            }
        }
    }

    override fun createPresenter(): AccountLoginPresenter {
        // The presenter's dependencies are injected from the user component before it is returned,
        // ahead of any use in onViewCreated or onClick.
        val presenter = AccountLoginPresenter(this)
        FoodyApp.getInstance().getUserComponent().inject(presenter)
        return presenter
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginAccountBinding {
        val view = inflater.inflate(R.layout.fragment_login_by_account, container, false)
        // missingId is advanced before each lookup, so the exception below names the first
        // required view the layout lacks. For example, if et_password is absent, checking stops
        // there and reports et_password even when later views are missing too.
        var missingId = R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_account_sign_in
            val btnAccountSignIn = view.findViewById<Button>(R.id.btn_account_sign_in)
            if (btnAccountSignIn != null) {
                missingId = R.id.et_password
                val etPassword = view.findViewById<EditText>(R.id.et_password)
                if (etPassword != null) {
                    missingId = R.id.et_user_name
                    val etUserName = view.findViewById<EditText>(R.id.et_user_name)
                    if (etUserName != null) {
                        missingId = R.id.iv_logo
                        val ivLogo = view.findViewById<AppCompatImageView>(R.id.iv_logo)
                        if (ivLogo != null) {
                            missingId = R.id.show_password
                            val showPassword = view.findViewById<CheckBox>(R.id.show_password)
                            if (showPassword != null) {
                                missingId = R.id.tv_forget_password
                                val tvForgetPassword = view.findViewById<AppCompatTextView>(R.id.tv_forget_password)
                                if (tvForgetPassword != null) {
                                    // The root view is cast to LinearLayout, so a layout with a
                                    // different root type fails here with ClassCastException.
                                    return LoginAccountBinding(
                                        view as LinearLayout,
                                        actionBar,
                                        btnAccountSignIn,
                                        etPassword,
                                        etUserName,
                                        ivLogo,
                                        showPassword,
                                        tvForgetPassword
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearSecureFlag()
    }

    /**
     * A null or empty message is ignored; otherwise the message is passed under argument key "a"
     * to a new ForceChangePassFragment.
     */
    override fun showError(errorDataResponse: String?) {
        errorDataResponse?.let {
            if (it.isNotEmpty()) {
                val fm = parentFragmentManager
                val fragmentTransaction = fm.beginTransaction()
                val fragment = ForceChangePassFragment()
                fragment.arguments = Bundle().apply {
                    putString("a", errorDataResponse)
                }
                // Container ID 0 adds the fragment without placing it in a container view; its
                // class simple name serves as the tag.
                fragmentTransaction.add(DEFAULT_INDEX, fragment, ForceChangePassFragment::class.java.simpleName)
                fragmentTransaction.commit()
            }
        }
    }

    override fun showRetry() {
        HomeNavigator2.openSwitchStore(requireActivity(), true, true)
    }

    override fun showItemCount(cart: Int) {
        ToastUtils.showShortToast(context, cart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: LoginAccountBinding = binding as LoginAccountBinding
        val dataCache = (presenter as AccountLoginPresenter).dataCache
        // Prefills the stored "last_user" name, or an empty string. This runs before the text
        // watchers are attached, so it triggers none of them.
        binding.etUserName.setText(dataCache.preferences.getString("last_user", ""))
        binding.btnAccountSignIn.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        binding.actionBar.setActionListener(this)
        binding.etUserName.addTextChangedListener(UserNameTextWatcher(this))
        binding.etPassword.addTextChangedListener(PasswordTextWatcher(this))
        binding.showPassword.setOnClickListener(PasswordToggleListener(this))
        // Sets the initial button state, because the prefill above happened before any watcher
        // could update it.
        updateSignInButton(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_account_sign_in -> {
                val presenter: AccountLoginPresenter = presenter as AccountLoginPresenter
                val binding: LoginAccountBinding = binding as LoginAccountBinding
                val userName = binding.etUserName.text.toString()
                val password = binding.etPassword.text.toString()
                // loginParams are written to the object returned by the first loginTask.get(). A
                // second get() then supplies the task that is subscribed, with a callback that
                // also receives the typed user name.
                val oldRequest = presenter.loginTask.get()
                oldRequest.loginParams = LoginRequest(userName, password)
                presenter.view.showLoading()
                val loginTask = presenter.loginTask.get()
                presenter.subscribeTask(loginTask, AccountLoginCallback(presenter, userName))
            }

            // Forgot-password opens ForgotPasswordFragment through UIUtils.addFragment; clicks on
            // any other view ID are ignored.
            R.id.tv_forget_password -> UIUtils.addFragment(this, ForgotPasswordFragment())
        }
    }

    override fun onNavClick() {
        // The action bar's navigation button behaves as a back press.
        UIUtils.handleBackPress(this)
    }
}
