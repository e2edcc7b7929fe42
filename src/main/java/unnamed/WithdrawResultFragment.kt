/*
 * Shows the outcome of a wallet withdrawal as a full-screen dialog fragment that cannot be
 * cancelled. onCreate reads a byte result code from argument "a" and sets RESULT_OK on the host
 * activity. The binding is inflated by hand. onViewCreated picks the success or failure texts and
 * buttons from that code and sends both buttons to onClick. There, a tap either finishes the
 * activity or dismisses the dialog and returns to the withdraw screen after reloading its balance.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawActivity

class WithdrawResultFragment : BaseBindingFragment<ViewBinding, BasePresenter<*>>(), View.OnClickListener {
    /**
     * Success is -128, which is also the starting value. -126 is a failure with no retry. Any
     * other value is a failure that offers a retry.
     */
    private var resultCode: Byte = -128

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.wallet_fragment_withdraw_result, container, false)
        // missingId is moved forward before each lookup. If tv_message is absent, for example, the
        // exception names R.id.tv_message, the first view not found.
        var missingId = R.id.btn_left
        val btnLeft = view.findViewById<Button>(R.id.btn_left)
        if (btnLeft != null) {
            missingId = R.id.btn_right
            val btnRight = view.findViewById<Button>(R.id.btn_right)
            if (btnRight != null) {
                missingId = R.id.fd_action_bar
                val fdActionBar = view.findViewById<TextView>(R.id.fd_action_bar)
                if (fdActionBar != null) {
                    missingId = R.id.tv_amount
                    val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
                    if (tvAmount != null) {
                        missingId = R.id.tv_message
                        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
                        if (tvMessage != null) {
                            missingId = R.id.tv_status
                            val tvStatus = view.findViewById<TextView>(R.id.tv_status)
                            if (tvStatus != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root has
                                // another type throws ClassCastException here.
                                return WalletFragmentWithdrawResultBinding(
                                    view as ConstraintLayout,
                                    btnLeft,
                                    btnRight,
                                    fdActionBar,
                                    tvAmount,
                                    tvMessage,
                                    tvStatus
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreate has stored argument "a", so -128 here means success.
        if (this.resultCode.toInt() == -128) {
            (binding!! as WalletFragmentWithdrawResultBinding).tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.wallet_ic_transaction_success,
                0,
                0
            )
            (binding!! as WalletFragmentWithdrawResultBinding).tvStatus.text = getString(R.string.wallet_success)
            // Argument "b" is shown as the amount exactly as given. A missing key gives null,
            // which leaves the text empty.
            val message = requireArguments().getString("b")
            (binding!! as WalletFragmentWithdrawResultBinding).tvAmount.text = message
            (binding!! as WalletFragmentWithdrawResultBinding).tvMessage.text = getString(R.string.wallet_withdraw_success_message)
            showResultButtons()
        } else {
            (binding!! as WalletFragmentWithdrawResultBinding).tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.wallet_ic_transaction_failed,
                0,
                0
            )
            (binding!! as WalletFragmentWithdrawResultBinding).tvStatus.text = getString(R.string.wallet_withdraw_failed)
            // A null or empty "c" is replaced by the network hint when the failure message is
            // formatted.
            val errorMsg = requireArguments().getString("c")
            (binding!! as WalletFragmentWithdrawResultBinding).tvMessage.text = getString(
                R.string.wallet_withdraw_failed_message,
                if (TextUtils.isEmpty(errorMsg)) getString(R.string.wallet_kindly_check_your_network)
                else errorMsg,
                UIUtils.getAppComponent(this)
            )
            (binding!! as WalletFragmentWithdrawResultBinding).tvAmount.visibility = View.GONE
            // Code -126 reuses the single back-to-wallet button. Other failure codes relabel the
            // right button to try again and show the left one.
            if (resultCode.toInt() == -126) showResultButtons()
            else {
                (binding!! as WalletFragmentWithdrawResultBinding).btnRight.text = getString(R.string.wallet_try_again)
                (binding!! as WalletFragmentWithdrawResultBinding).btnLeft.visibility = View.VISIBLE
            }
        }
        (binding!! as WalletFragmentWithdrawResultBinding).btnLeft.setOnClickListener(this)
        (binding!! as WalletFragmentWithdrawResultBinding).btnRight.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Stops a back press or a tap outside from dismissing the dialog, so the user must leave
        // through one of the buttons.
        setCancelable(false)
        return d
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            (binding!! as WalletFragmentWithdrawResultBinding).btnLeft.id -> {
                activity?.finish()
            }
            (binding!! as WalletFragmentWithdrawResultBinding).btnRight.id -> {
                // Success and -126 close the activity. Any other code dismisses and goes back to
                // the withdraw screen so the user can retry.
                when (resultCode.toInt()) {
                    -128, -126 -> activity?.finish()
                    else -> {
                        dismiss()
                        val fm = parentFragmentManager
                        // The safe cast skips the balance reload if no fragment has this tag or it
                        // is not a BaseWithdrawFragment.
                        val bf = fm.findFragmentByTag(WithdrawFragment::class.java.simpleName)
                        val fragment = bf as? BaseWithdrawFragment<*>
                        fragment?.loadWalletBalance()
                        // Flag 0 pops the entries above the named one but keeps it, so the
                        // withdraw screen is shown again.
                        fm.popBackStack(
                                WithdrawFragment::class.java.simpleName,
                                0
                        )
                    }
                }
            }
        }
    }

    override fun createPresenter(): BasePresenter<*>? {
        // No presenter is created for this screen.
        return null
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Gives the right button a back-to-wallet label and hides the left button, leaving one exit.
     */
    private fun showResultButtons() {
        // True only when the host is a WithdrawActivity whose intent extra "b" is the byte 2. A
        // different host or missing extras give false.
        val isSupportCenter =
            ((activity as? WithdrawActivity)?.intent?.extras?.getByte("b")
                    == 2.toByte())
        if (isSupportCenter) {
            (binding!! as WalletFragmentWithdrawResultBinding).btnRight.text = getString(
                R.string.wallet_back_to_wallet,
                getString(R.string.fd_support_center)
            )
        } else {
            (binding!! as WalletFragmentWithdrawResultBinding).btnRight.text = getString(
                R.string.wallet_back_to_wallet,
                getString(R.string.fd_airpay_abbreviation)
            )
        }
        (binding!! as WalletFragmentWithdrawResultBinding).btnLeft.visibility = View.GONE
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any button is shown, so whichever path finishes the activity reports
        // RESULT_OK with an empty Intent.
        activity?.setResult(Activity.RESULT_OK, Intent())
        // Bundle.getByte returns 0 for a missing key, which takes the failure path with a retry
        // button.
        this.resultCode = requireArguments().getByte("a")
    }
}
