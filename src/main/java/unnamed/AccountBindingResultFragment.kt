/*
 * Shows the outcome of an account-binding attempt: it inflates a layout and checks that every
 * required view is there, then shows either the success group or the failure group depending on
 * isSuccess. When the view is created, it saves AccountBindingPresenter's static accountInfo into
 * the presenter's data cache, clears the static isBinding flag, and wires the click, action-bar
 * and back-press listeners. On success, hideRunnable is posted to the main thread one second
 * later. A nav click cancels that pending runnable and opens the switch-store screen. isSuccess
 * must be set before onViewCreated runs.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.data.user.UserBindShopeeStatus
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingResultFragment : BaseViewFragment<AccountBindingResultBinding, AccountBindingPresenter>(), FdActionBar.FdActionBarListener,
    BindShopeeView {
    /**
     * Read when the view is created and on nav click; changing it later does not re-apply the
     * group visibility.
     */
    var isSuccess = false
    /**
     * Created in onViewCreated and registered against the view lifecycle, so the dispatcher drops
     * it when the view is destroyed.
     */
    var backPressedCallback: androidx.activity.OnBackPressedCallback?=null
    /**
     * removeCallbacks matches by instance, so onViewCreated posts and onNavClick cancels the
     * object obtained through this same property.
     */
    private val hideRunnable by createFastLazy { FragmentActivityRunnable( this)}
    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread.
     */
    private val mainHandler by createFastLazy { Handler(Looper.getMainLooper()) }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): AccountBindingResultBinding {
        // Inflated without attaching; the parent only supplies layout params.
        val view = inflater.inflate(R.layout.fragment_account_binding_result, parent, false)
        // Id of the first required view that is missing from the layout
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        // Lookups run in a fixed order, and missingId is moved ahead before each one; the action
        // bar id comes from a different R class than the other views.
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_fail_contact
            val btnFailContact = view.findViewById<Button>(R.id.btn_fail_contact)
            if (btnFailContact != null) {
                missingId = R.id.btn_fail_continue
                val btnFailContinue = view.findViewById<Button>(R.id.btn_fail_continue)
                if (btnFailContinue != null) {
                    missingId = R.id.group_fail
                    val groupFail = view.findViewById<Group>(R.id.group_fail)
                    if (groupFail != null) {
                        missingId = R.id.group_success
                        val groupSuccess = view.findViewById<Group>(R.id.group_success)
                        if (groupSuccess != null) {
                            missingId = R.id.icon_fail
                            val iconFail = view.findViewById<AppCompatImageView>(R.id.icon_fail)
                            if (iconFail != null) {
                                missingId = R.id.icon_success
                                val iconSuccess = view.findViewById<AppCompatImageView>(R.id.icon_success)
                                if (iconSuccess != null) {
                                    missingId = R.id.text_fail
                                    val textFail = view.findViewById<TextView>(R.id.text_fail)
                                    if (textFail != null) {
                                        missingId = R.id.text_fail_detail
                                        val textFailDetail = view.findViewById<TextView>(R.id.text_fail_detail)
                                        if (textFailDetail != null) {
                                            missingId = R.id.text_success
                                            val textSuccess = view.findViewById<TextView>(R.id.text_success)
                                            if (textSuccess != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with another root type throws ClassCastException
                                                // here.
                                                return AccountBindingResultBinding(view as ConstraintLayout,
                                                    actionBar,
                                                    btnFailContact,
                                                    btnFailContinue,
                                                    groupFail,
                                                    groupSuccess,
                                                    iconFail,
                                                    iconSuccess,
                                                    textFail,
                                                    textFailDetail,
                                                    textSuccess)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if btn_fail_continue is absent,
        // missingId still holds its id, and getResourceName turns it into package:type/entry form
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): AccountBindingPresenter {
        return AccountBindingPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingPresenter = presenter as AccountBindingPresenter
        // The static account info is copied into the presenter's cache only when it is non-null.
        AccountBindingPresenter.accountInfo?.let {
            bindingPresenter.dataCache.saveUser(it)
        }
        val binding = binding as AccountBindingResultBinding
        // The two groups always get opposite visibility, so exactly one of success or failure is
        // shown.
        binding.groupSuccess.visibility = when (isSuccess) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.groupFail.visibility = when (isSuccess) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        // On success, hideRunnable runs after 1000 ms unless onNavClick removes it first.
        if (isSuccess) {
            mainHandler.postDelayed(hideRunnable, 1000)
        }
        // Clears the shared binding flag once the result is on screen.
        AccountBindingPresenter.isBinding = false
        binding.btnFailContact.setOnClickListener(TrackingClickListener(this))
        binding.btnFailContinue.setOnClickListener(MenuClickListener(this))
        binding.actionBar.setActionListener(this)

        // back press
        backPressedCallback = BackPressCallback(this)
        // Tied to viewLifecycleOwner so the callback goes away with the view; nothing is
        // registered when the fragment has no activity.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback!!)
    }

    override fun onNavClick() {
        // The runnable was posted only when isSuccess is true, so it is cancelled only then,
        // before navigating, so that it cannot fire afterwards.
        if (isSuccess) mainHandler.removeCallbacks(hideRunnable)
        HomeNavigator2.openSwitchStore(requireActivity(), true, true)
    }

    override fun onTitleClick() {}

    override fun onRightActionClick() {}


    override fun showErrorMessage(url: String?) {

    }

    override fun setLoadingVisible(visible: Boolean) {

    }

    override fun setButtonEnabled(enabled: Boolean) {

    }

    override fun finishBinding() {

    }

    override fun showProgress() {

    }

    override fun showBindStatus(
        shopeeUid: Long,
        status: UserBindShopeeStatus,
    ) {

    }
}
