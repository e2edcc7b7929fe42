/*
 * Shows an OTP entry screen in one of three modes, chosen by a byte in the arguments, and sets the
 * label and button text for that mode. On view creation it starts a 30-second countdown that locks
 * confirm and resend, then calls submitOtp with no code. Confirm validates the typed code and
 * passes it to submitOtp, which fills the mode's lazily built presenter task from the arguments
 * and subscribes it. The presenter answers through the view methods, which show an inline error,
 * forward results to the withdraw fragment or add a result fragment, and then pop back.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.otp.WalletOtpPresenter
import dagger.internal.DoubleCheck
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Objects
import java.util.concurrent.TimeUnit

class WalletOtpFragment:BaseViewFragment<ViewBinding, BasePresenter<*>>(), VoucherTemplateView, View.OnClickListener {

    companion object {
        /**
         * Passed as the popBackStack flags, where 0 keeps the named entry on the stack, and as the
         * container id in the result-fragment transactions.
         */
        const val DEFAULT_INDEX = 0

        private const val ADD_BANK_OTP: Byte = -128
        private const val DIRECT_WITHDRAW_OTP: Byte = -127
        private const val DAILY_WITHDRAW_OTP: Byte = -126
    }

    /**
     * Selects the branch in onViewCreated and submitOtp. A value that matches none of the three
     * constants leaves the label unchanged and makes submitOtp do nothing.
     */
    var otpType: Byte = ADD_BANK_OTP

    /**
     * Valid only while a view exists, because the non-null assertion throws when binding is null.
     * The cast relies on inflateBinding having returned a WalletOtpBinding.
     */
    private val walletBinding: WalletOtpBinding
        get() = binding!! as WalletOtpBinding

    private val walletPresenter: WalletOtpPresenter
        get() = presenter as WalletOtpPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments under "binding.otpType", with ADD_BANK_OTP as the default.
        // requireArguments throws if the fragment has no arguments.
        otpType = requireArguments().getByte("binding.otpType", ADD_BANK_OTP)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.wallet_fragment_otp_verification, parent, false)
        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.btn_confirm
        // Each lookup is nested, so the first missing view ends the chain while missingId still
        // names it. For example, if et_otp is absent, the exception reports et_otp.
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        if (btnConfirm != null) {
            missingId = R.id.et_otp
            val etOtp = view.findViewById<EditText>(R.id.et_otp)
            if (etOtp != null) {
                missingId = R.id.fd_action_bar
                val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
                if (fdActionBar != null) {
                    missingId = R.id.tv_resend_otp
                    val tvResendOtp = view.findViewById<TextView>(R.id.tv_resend_otp)
                    if (tvResendOtp != null) {
                        missingId = R.id.tv_verification_label
                        val tvVerificationLabel = view.findViewById<TextView>(R.id.tv_verification_label)
                        if (tvVerificationLabel != null) {
                            missingId = R.id.tv_warning
                            val tvWarning = view.findViewById<TextView>(R.id.tv_warning)
                            if (tvWarning != null) {
                                // The root cast requires the layout's top view to be a
                                // ConstraintLayout.
                                return WalletOtpBinding(
                                    view as ConstraintLayout,
                                    btnConfirm,
                                    etOtp,
                                    fdActionBar,
                                    tvResendOtp,
                                    tvVerificationLabel,
                                    tvWarning
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each task is wrapped in DoubleCheck.lazy, so it is built on the first get() and the same
     * instance is returned afterwards. submitOtp relies on this when it configures one get()
     * result and subscribes another.
     */
    override fun createPresenter(): BasePresenter<*> = WalletOtpPresenter(this).apply {
        val component = ComponentHolder.getInstance(requireActivity()).component as ComponentImpl
        addBankAccountTask = DoubleCheck.lazy(component.bankInfoLoaderProvider)
        // Unlike the other two tasks, the withdraw task is built here from the bank repository
        // instead of being taken from a ready provider.
        withdrawTask = DoubleCheck.lazy(javax.inject.Provider { VerifyOtpTaskResult(component.walletAuthBankRepositoryProvider.get()) })
        enableDailyWithdrawTask = DoubleCheck.lazy(component.bankRequestUseCaseProvider)
        // Fails at once with this message if the component's config provider is null.
        dataCache = Objects.requireNonNull(
            component.component.configProvider,
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = walletBinding
        val pres = walletPresenter
        // Every mode shows the last 4 characters of the wallet cookie. Both withdraw modes also
        // show the amount from argument "a", and direct withdraw adds the last 4 characters of
        // argument "b".
        when (otpType) {
            ADD_BANK_OTP -> {
                binding.tvVerificationLabel.text = getString(
                    R.string.wallet_enter_add_bank_verify_code,
                    UIUtils.lastChars(pres.getWalletCookie(), 4)
                )
                binding.btnConfirm.text = getString(R.string.wallet_confirm_add_account)
            }
            DIRECT_WITHDRAW_OTP -> {
                binding.tvVerificationLabel.text = getString(
                    R.string.wallet_enter_withdraw_verify_code,
                    UIUtils.formatLongWithDong(requireArguments().getLong("a")),
                    UIUtils.lastChars(requireArguments().getString("b"), 4),
                    UIUtils.lastChars(pres.getWalletCookie(), 4)
                )
                binding.btnConfirm.text = getString(R.string.wallet_confirm_withdraw)
            }
            DAILY_WITHDRAW_OTP -> {
                binding.tvVerificationLabel.text = getString(
                    R.string.wallet_enter_daily_withdraw_verify_code,
                    UIUtils.formatLongWithDong(requireArguments().getLong("a")),
                    UIUtils.lastChars(pres.getWalletCookie(), 4)
                )
                binding.btnConfirm.text = getString(R.string.wallet_confirmed_daily_withdraw)
            }
        }

        // Set before startCountdown, whose subscribe hook removes this listener right away and
        // greys the link until the countdown completes.
        binding.tvResendOtp.setOnClickListener(this)
        startCountdown()
        binding.fdActionBar.setActionListener(object : FdActionBar.FdActionBarListener {
            override fun onNavClick() {
                popBackToPrevious()
            }
        })
        binding.btnConfirm.setOnClickListener(this)
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the warning shown by displayError and restores the normal text
            // colour.
            override fun afterTextChanged(s: Editable?) {
                clearError()
            }
        })
        // Runs the mode's task with a null code as soon as the screen opens, which is the same
        // call the resend link makes.
        submitOtp(null)
        // Stays on until onDestroyView clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the nullable activity because the fragment may already be detached.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Each call adds a new subscription through addSubscription. Ticks are observed on the main
     * thread, so the views can be changed from them.
     */
    fun startCountdown() {
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
            .take(30L)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs at subscription, before the first tick: confirm is disabled and the resend
                // link is greyed and made unclickable.
                walletBinding.btnConfirm.isEnabled = false
                walletBinding.tvResendOtp.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.new_gray_light_2))
                walletBinding.tvResendOtp.setOnClickListener(null)
            }
            .doOnComplete {
                // After the 30th tick, the confirm button and the resend link are enabled again.
                walletBinding.btnConfirm.isEnabled = true
                walletBinding.tvResendOtp.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.new_blue))
                walletBinding.tvResendOtp.setOnClickListener(this)
            }
            .subscribe { sec ->
                val displayNumber = 30 - sec - 1
                // interval emits 0 to 29, so the text counts from 29 down to 0. For example, sec =
                // 0 after one second shows 29, and sec = 29 shows 0 just before completion.
                walletBinding.tvResendOtp.text = getString(R.string.txt_resend_otp, displayNumber.toString())
            })
    }

    fun displayError(error: String?) {
        val binding = walletBinding
        // A null error still makes the warning visible, filled with the TEXT_EMPTY string.
        binding.tvWarning.text = error ?: getString(R.string.TEXT_EMPTY)
        binding.tvWarning.visibility = View.VISIBLE
        binding.etOtp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_red))
    }

    fun clearError() {
        val binding = walletBinding
        binding.tvWarning.visibility = View.GONE
        binding.etOtp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.new_black))
    }

    fun popBackToPrevious() {
        // Skipped once the fragment is no longer added, because parentFragmentManager would throw.
        if (isAdded) {
            // With flags 0, the entries above the WithdrawFragment entry are popped and that entry
            // stays.
            parentFragmentManager.popBackStack(WithdrawFragment::class.java.simpleName, DEFAULT_INDEX)
        }
    }

    /**
     * Forwards the settings to the withdraw fragment found by tag. If none is found, or it is not
     * a BaseWithdrawFragment, nothing is forwarded, but the screen still pops back.
     */
    override fun showTemplates(config: WithdrawSettings) {
        (parentFragmentManager.findFragmentByTag(WithdrawFragment::class.java.simpleName) as? BaseWithdrawFragment<*>)?.onError(config)
        popBackToPrevious()
    }


    /**
     * Same lookup as showTemplates; the updated account is forwarded only when the cast succeeds.
     */
    override fun showOrderInfo(account: BankAccountInfo) {
        (parentFragmentManager.findFragmentByTag(WithdrawFragment::class.java.simpleName) as? BaseWithdrawFragment<*>)?.onWalletUpdated(account)
        popBackToPrevious()
    }

    override fun showReply(errorResponse: ErrorResponse?) {
        // The error key picks the result type: "error_bank_withdraw_daily_limit_exceeded" gives
        // DAILY_WITHDRAW_OTP, and any other key or a null response gives DIRECT_WITHDRAW_OTP.
        val costType = if ("error_bank_withdraw_daily_limit_exceeded" == errorResponse?.errorKey) {
            DAILY_WITHDRAW_OTP
        } else {
            DIRECT_WITHDRAW_OTP
        }

        val fragment = WithdrawResultFragment()
        // Argument "a" carries the chosen type and "c" carries the server message, while "b" stays
        // null.
        fragment.arguments = Bundle().apply {
            putByte("a", costType)
            putString("b", null)
            putString("c", errorResponse?.message)
        }
        parentFragmentManager.beginTransaction()
            .add(
                DEFAULT_INDEX,
                fragment,
                WithdrawResultFragment::class.java.simpleName
            )
            .commit()
        popBackToPrevious()
    }

    override fun showEmptyView2() {
        // Formats the amount from argument "a" with UIUtils.formatLong and appends a fixed suffix
        // character. The result goes into argument "b", with no message in "c".
        val message = String.format("%s\u0111", UIUtils.formatLong(requireArguments().getLong("a")))
        val fragment = WithdrawResultFragment()
        fragment.arguments = Bundle().apply {
            putByte("a", ADD_BANK_OTP)
            putString("b", message)
            putString("c", null)
        }
        parentFragmentManager.beginTransaction()
            .add(
                DEFAULT_INDEX,
                fragment,
                WithdrawResultFragment::class.java.simpleName
            )
            .commit()
        popBackToPrevious()
    }


    /**
     * Messages from the presenter are shown inline as an OTP error.
     */
    override fun showMessage(message: String?) {
        displayError(message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Resend clears any error, runs the task again with a null code and restarts the
            // countdown.
            R.id.tv_resend_otp -> {
                clearError()
                submitOtp(null)
                startCountdown()
            }

            // The trimmed code must be 2 to 16 characters long. For example, "1" is rejected with
            // wallet_invalid_otp, and "123456" is submitted.
            R.id.btn_confirm -> walletBinding.etOtp.text.trim().toString().let { otp ->
                if (otp.isEmpty() || otp.length < 2 || otp.length > 16) {
                    displayError(getString(R.string.wallet_invalid_otp))
                } else {
                    submitOtp(otp)
                }
            }
        }
    }

    /**
     * Each branch calls refreshView on the presenter's view, configures the mode's task from the
     * arguments and the code, then subscribes it with a mode-specific callback that also receives
     * the code.
     */
    fun submitOtp(otp: String?) {
        val pres = walletPresenter
        when (otpType) {
            ADD_BANK_OTP -> {
                // Requires a BankAccount parcel under "a"; the !! throws if it is missing.
                val account = requireArguments().getParcelable<BankAccount>("a")!!
                pres.view.refreshView()
                val task = pres.addBankAccountTask.get()
                task.bankCode = otp
                task.request = account
                pres.subscribeTask(pres.addBankAccountTask.get(), WalletOtpCallback3(pres, otp))
            }
            DIRECT_WITHDRAW_OTP -> {
                val amount = requireArguments().getLong("a")
                // In this mode, "a" is read as the amount and "c" as the bank id, and each
                // defaults to 0 when absent.
                val bankId = requireArguments().getInt("c")
                pres.view.refreshView()
                val task = pres.withdrawTask.get()
                task.otp = otp
                task.request = BankWithdrawRequest(bankId, amount)
                pres.subscribeTask(pres.withdrawTask.get(), WalletOtpCallback2(pres, otp))
            }
            DAILY_WITHDRAW_OTP -> {
                val amount = requireArguments().getLong("a")
                pres.view.refreshView()
                val task = pres.enableDailyWithdrawTask.get()
                task.bankId = otp
                task.request = ThresholdRequest(amount)
                pres.subscribeTask(pres.enableDailyWithdrawTask.get(), WalletOtpCallback(pres, otp))
            }
        }

    }
}
