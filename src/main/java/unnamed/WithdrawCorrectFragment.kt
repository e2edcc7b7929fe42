/*
 * Shows a withdraw form whose linked bank account can be corrected, giving the base withdraw
 * fragment its confirm button, amount field, balance and note views from its own binding.
 * onViewCreated wires the clicks and the amount watcher, and subscribes a WithdrawObserver to the
 * presenter's withdraw task. onWalletUpdated fills the title, bank, hint and balance from the
 * account info, or falls back to a correct-bank prompt. Tapping the bank name opens a
 * BankAccountFragment with the account details. Tapping the correct-bank link opens
 * AddBankAccountFragment. Both are added over android.R.id.content.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter

class WithdrawCorrectFragment : BaseWithdrawFragment<ViewBinding>() {

    /**
     * The !! and the cast throw when viewBinding is null or holds another binding type.
     */
    private val binding: WalletFragmentWalletCorrectWithdrawBinding
        get() = viewBinding!! as WalletFragmentWalletCorrectWithdrawBinding

    override val confirmButton: Button get() {
        return binding.btnNext
    }

    override val amountInput: EditText get() {
        return binding.etWithdrawAmount
    }

    override fun onDestroyView() {
        // Undoes the addTextChangedListener from onViewCreated before the base class tears the
        // view down.
        amountInput.removeTextChangedListener(amountWatcher)
        super.onDestroyView()
    }

    override val balanceText: TextView get() {
        return binding.tvBalance
    }

    override val noteText: TextView get() {
        return binding.tvWithdrawNote
    }

    override fun handleOtherClick(view: View?) {
        when (view?.id) {
            binding.tvBankName.id -> {
                withdrawInfo?.let {
                    // Without a bank on the loaded info, the tap does nothing.
                    if (it.bank != null) {
                        UIUtils.hideKeyboard(amountInput)
                        // Both branches cast the host to FragmentHostActivity; in any other
                        // activity the cast throws ClassCastException.
                        val wrapper = activity as FragmentHostActivity<*>
                        val bankCodeName = it.bank!!.codeName
                        val iconUrl = it.bank!!.iconUrl
                        val accNo = it.accountNo
                        val fragment = BankAccountFragment()
                        val args = Bundle()
                        // Passes the bank code name, icon URL and account number under keys a, b
                        // and c, plus byte 1 under d.
                        args.putString("a", bankCodeName)
                        args.putString("b", iconUrl)
                        args.putString("c", accNo)
                        args.putByte("d", 1)
                        fragment.arguments = args
                        wrapper.addFragment(
                            android.R.id.content,
                            fragment
                        )
                    }
                }
            }
            binding.tvCorrectBank.id -> {
                val wrapper = activity as FragmentHostActivity<*>
                wrapper.addFragment(
                    android.R.id.content,
                    AddBankAccountFragment.create(2)
                )
            }
        }
    }

    override fun onError(config: WithdrawSettings) {
    }

    override fun onWalletUpdated(info: BankAccountInfo?) {
        // bankShown is null when info is null, and also when info has no bank, because the inner
        // let then yields null instead of Unit; both cases show the correct-bank prompt.
        val bankShown = info?.let {
            loadWalletBalance()
            binding.actionBar.setActionTitle(R.string.wallet_withdraw_again)
            binding.groupWithdraw.visibility = View.VISIBLE
            binding.groupChangeBank.visibility = View.GONE
            withdrawInfo = info
            amountInput.hint = String.format("%s\u0111", 0)
            // The balance comes from the fragment's available_balance argument, not from info;
            // requireArguments throws if no arguments were set.
            binding.tvBalance.text = String.format(
                "%s %s",
                getString(R.string.wallet_available_balance),
                String.format("%s\u0111", UIUtils.formatMoney(requireArguments().getLong("available_balance")))
            )
            info.bank?.let { bankSett ->
                Glide.with(this).load(bankSett.iconUrl).placeholder(R.drawable.wallet_ic_bank_default).into(binding.ivBankIcon)
                binding.tvBankName.text = bankSett.codeName
            }
        }
        // No bank account known: ask the user to correct it
        if (bankShown == null) {
            binding.tvBankName.text = getString(R.string.wallet_correct_bank_account)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.setActionListener(WithdrawCorrectActionListener(this))
        amountInput.addTextChangedListener(amountWatcher)
        // Of these four views, handleOtherClick reacts only to the bank-name and correct-bank ids.
        binding.tvWithdraw.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvBankName.setOnClickListener(this)
        binding.tvCorrectBank.setOnClickListener(this)
        // The linked account to correct (onWalletUpdated), as the withdraw form loads it.
        (presenter as WithdrawPresenter).let { it.subscribeTask(it.withdrawTask, WithdrawObserver(it)) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            // The binding is inflated without attaching to the container, so the fragment
            // framework adds the root view itself.
            return WalletFragmentWalletCorrectWithdrawBinding.inflate(inflater, container, false)
    }
}
