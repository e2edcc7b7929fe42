/*
 * Runs a wallet withdrawal screen. It maps the base class's confirm, amount, balance and note
 * views onto a WalletWithdrawBinding. It also sends clicks on the bank-link, bank-name and
 * daily-withdraw rows to new screens or dialogs. The fields withdrawInfo and withdrawConfig are
 * filled by onWalletUpdated and onError, and the click handlers return early until the values they
 * need are set. onViewCreated subscribes the presenter's withdraw and config tasks and adds the
 * amount watcher, which onDestroyView removes again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter

class WithdrawFragment : BaseWithdrawFragment<ViewBinding>() {
    /**
     * Casts the base class's nullable viewBinding, so it only works between view creation and
     * destruction; at any other time the !! throws.
     */
    private val binding: WalletWithdrawBinding
        get() = viewBinding!! as WalletWithdrawBinding

    override val confirmButton get() = binding.btnNext
    override val amountInput get() = binding.etWithdrawAmount
    override val balanceText get() = binding.tvBalance
    override val noteText get() = binding.tvWithdrawNote

    override fun onDestroyView() {
        // Done before super so the EditText stops calling amountWatcher once the view is torn
        // down; onViewCreated adds it again for the next view.
        binding.etWithdrawAmount.removeTextChangedListener(amountWatcher)
        super.onDestroyView()
    }

    /**
     * Handles clicks from the views registered in onViewCreated that the base class passes on; a
     * null view or any other id falls through to the else branch.
     */
    override fun handleOtherClick(v: View?) {
        when (v?.id) {
            binding.tvBankNotLinked.id -> {
                (activity as FragmentHostActivity<*>).replaceFragment(
                        android.R.id.content,
                        AddBankAccountFragment.create(mode = 1)
                )
            }

            binding.tvBankName.id -> {
                // Both the settings and the account info must have arrived first; before then a
                // tap on the bank name does nothing.
                withdrawConfig ?: return
                val info = withdrawInfo ?: return
                if (info.bank != null) {
                    // Only a linked bank opens the account screen, and the keyboard is hidden
                    // first so it does not stay up over the new fragment.
                    UIUtils.hideKeyboard(binding.etWithdrawAmount)
                    val hostActivity = activity as FragmentHostActivity<*>
                    val fragment = BankAccountFragment()
                    fragment.arguments = Bundle().apply {
                        // Packs the bank code name, icon URL, account number and the source-type
                        // byte from the settings under one-letter keys.
                        putString("a", info.bank!!.codeName)
                        putString("b", info.bank!!.iconUrl)
                        putString("c", info.accountNo)
                        putByte("d", withdrawConfig!!.accountSrcType)
                    }
                    hostActivity.replaceFragment(android.R.id.content, fragment)
                }
            }

            binding.tvDailyWithdraw.id -> {
                val config = withdrawConfig ?: return
                // With automatic withdrawal off, the limit comes from stored preferences and falls
                // back to 500_000 when "_we" has no value; with it on, the other dialog gets the
                // account number and the minimum threshold instead.
                if (!config.autoEnabled) {
                    val transaction = parentFragmentManager.beginTransaction()
                    val limit = (presenter as WithdrawPresenter).dataCache.preferences.getLong("_we", 500_000)
                    val dialog = DailyWithdrawDialog()
                    dialog.arguments = Bundle().apply {
                        putLong("a", limit)
                    }
                    // Container id 0 adds the dialog without placing it inside a layout view.
                    transaction.add(0, dialog, DailyWithdrawDialog::class.java.simpleName)
                    transaction.commit()
                } else {
                    val transaction = parentFragmentManager.beginTransaction()
                    val dialog = DailyWithdrawDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString("a", withdrawInfo?.accountNo)
                        putLong("b", config.minThreshold)
                    }
                    // The dialog shows the turned-off setting here once the server has it (its onRefresh).
                    dialog.setTargetFragment(this, 0)
                    transaction.add(0, dialog, DailyWithdrawDialogFragment::class.java.simpleName)
                    transaction.commit()
                }
            }

            else -> Unit
        }
    }

    override fun onWalletUpdated(info: BankAccountInfo?) {
        // Called from a screen above this one while its view is in the back stack: the view loads afresh when it comes back.
        viewBinding ?: return
        // A null info hides the withdraw group and shows the not-linked prompt instead.
        if (info == null) {
            binding.groupWithdraw.visibility = View.GONE
            binding.tvBankNotLinked.visibility = View.VISIBLE
        } else {
            withdrawInfo = info
            binding.groupWithdraw.visibility = View.VISIBLE
            binding.tvBankNotLinked.visibility = View.GONE
            binding.etWithdrawAmount.hint = "0đ"
            // The balance comes from the fragment arguments rather than from info, is formatted by
            // UIUtils.formatLong, and then gets the đ suffix.
            val amount = requireArguments().getLong("available_balance")
            val finalBalance = "${String.format("%s", UIUtils.formatLong(amount))}đ"
            binding.tvBalance.text = "${getString(R.string.wallet_available_balance)} $finalBalance"

            val bank = info.bank
            if (bank != null) {
                Glide.with(this).load(bank.iconUrl).placeholder(R.drawable.wallet_ic_bank_default).into(binding.ivBankIcon)
                binding.tvBankName.text = bank.codeName
            } else {
                // Account info without a bank is shown the same way as having no account at all.
                binding.groupWithdraw.visibility = View.GONE
                binding.tvBankNotLinked.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        UIUtils.hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as WithdrawPresenter).let {
            it.view.refreshView()
            it.subscribeTask(it.withdrawTask, WithdrawObserver(it))
        }
        (presenter as WithdrawPresenter).let {
            it.subscribeTask(it.withdrawConfigTask, WithdrawConfigObserver(it))
        }
        binding.fdActionBar.setActionListener(object : FdActionBar.FdActionBarListener {
            override fun onNavClick() {
                requireActivity().onBackPressed()
            }
        })
        binding.etWithdrawAmount.addTextChangedListener(amountWatcher)
        binding.tvBankNotLinked.setOnClickListener(this)
        binding.tvWithdrawAll.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvBankName.setOnClickListener(this)
        binding.tvDailyWithdraw.setOnClickListener(this)
    }

    override fun onError(config: WithdrawSettings) {
        // The settings are stored even when the view is gone, so a later daily-withdraw tap can
        // use them; the labels only change while a binding exists.
        withdrawConfig = config
        viewBinding ?: return
        val isAutoEnabled = config.autoEnabled
        val minThreshold = config.minThreshold
        // Off shows the enable prompt; on shows the threshold in the label and offers to disable.
        if (!isAutoEnabled) {
            binding.tvDailyWithdrawLabel.text = getString(R.string.wallet_daily_withdraw)
            binding.tvDailyWithdraw.text = getString(R.string.wallet_enable_daily_withdraw)
        } else {
            binding.tvDailyWithdrawLabel.text = getString(R.string.wallet_daily_withdraw_enabled_message, UIUtils.formatLongWithDong(minThreshold))
            binding.tvDailyWithdraw.text = getString(R.string.wallet_disable_daily_withdraw)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Returned as a plain ViewBinding; the binding getter casts it back to
        // WalletWithdrawBinding.
        return WalletWithdrawBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
        const val DEFAULT_INDEX = 0
    }
}
