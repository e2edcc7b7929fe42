/*
 * Base screen for entering a withdrawal amount. Subclasses supply the binding and the amount,
 * confirm, note and balance views. This class wires a WithdrawPresenter with use cases from the
 * host activity's wallet component, checks the amount when next is pressed, and opens
 * WalletOtpFragment with the amount and account. The available balance is kept in the fragment's
 * arguments by onCardSelected and read back by the click handlers. requireArguments throws when no
 * bundle was set, and before onCardSelected runs getLong returns 0.
 */
package unnamed


import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter
import java.util.Objects

abstract class BaseWithdrawFragment<V : ViewBinding> : BasePresenterFragment<BasePresenter<*>>(), WalletActionsView,
    View.OnClickListener {

    /**
     * Set only between onCreateView and onDestroyView; null outside that span.
     */
    var viewBinding: ViewBinding? = null

    /**
     * While null, the next button does nothing and the watcher keeps the confirm button disabled.
     */
    var withdrawInfo: BankAccountInfo? = null

    var withdrawConfig: WithdrawSettings? = null

    abstract val amountInput: EditText

    abstract val confirmButton: Button

    abstract val noteText: TextView

    abstract val balanceText: TextView

    abstract fun handleOtherClick(view: View?)

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /**
     * Final so that subclasses supply only inflateBinding; the binding root becomes the fragment's
     * view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = inflateBinding(inflater, container)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references after its view is gone.
        viewBinding = null
        super.onDestroyView()
    }

    override fun createPresenter(): BasePresenter<*> {
        val presenter = WithdrawPresenter(this)
        // Dependencies come from the wallet component of the host activity
        val component = ComponentHolder.getInstance(requireActivity())
            .component as ComponentImpl
        // Both the withdraw and withdraw config tasks get a repository from the same wallet auth
        // bank provider.
        presenter.withdrawTask = BankListUseCase(component.walletAuthBankRepositoryProvider.get())
        presenter.withdrawConfigTask = BankListSource(component.walletAuthBankRepositoryProvider.get())
        presenter.walletBalanceTask = WalletBalanceTask(component.overviewSourceProvider.get())
        val dataCache = component.component.configProvider
        // Throws NullPointerException with this message when the component has no config provider.
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method")
        presenter.dataCache = dataCache
        return presenter
    }

    fun loadWalletBalance() {
        // The cast holds because createPresenter always builds a WithdrawPresenter.
        val presenter = presenter as WithdrawPresenter
        presenter.subscribeTask(presenter.walletBalanceTask, WalletBalanceObserver(presenter))
    }

    /**
     * Colours both the note and the amount red; typing resets only the amount colour, and the note
     * goes back to black only after a successful check.
     */
    fun showError(message: String?) {
        noteText.text = message
        noteText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_red))
        amountInput.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_red))
    }

    override fun onCardSelected(balance: BalanceModel) {
        // Kept in the arguments so the click handlers can read it and it survives with the
        // fragment.
        requireArguments().putLong("available_balance", balance.availableBalance)
        // The label is followed by the balance formatted by UIUtils.formatLong with a đ suffix.
        balanceText.text = String.format(
            "%s %s",
            getString(R.string.wallet_available_balance),
            String.format("%sđ", UIUtils.formatLong(balance.availableBalance))
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_next -> {
                withdrawInfo?.let {
                    // The input is parsed by UIUtils.parseCurrency and converted to Long before
                    // the checks.
                    val amount = UIUtils.parseCurrency(
                        amountInput.text.toString()
                    ).toLong()
                    val presenter = presenter as WithdrawPresenter
                    val dataCache = presenter.dataCache
                    // Minimum is read from preferences under "_wd", defaulting to 100000 when
                    // unset.
                    val minimumWithdraw = dataCache.preferences.getLong(
                        "_wd",
                        100000L
                    )
                    // Both checks are strict. With a balance of 500000 and the default minimum,
                    // 600000 gets the balance error, 50000 gets the minimum error, and 100000 or
                    // 500000 pass.
                    if (amount > requireArguments().getLong("available_balance")) {
                        // show error
                        showError(getString(R.string.wallet_balance_invalid))
                    } else if (amount < minimumWithdraw) {
                        // show error
                        showError(getString(R.string.wallet_minimum_withdraw_note, UIUtils.formatLongWithDong(minimumWithdraw)))
                    } else {
                        noteText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.new_black))
                        noteText.text = getString(R.string.wallet_withdraw_note)
                        // The cast throws unless the host activity is a FragmentHostActivity.
                        val hostActivity = activity as FragmentHostActivity<*>
                        val fragment = WalletOtpFragment()
                        // Carries the checked amount and the chosen account's number and id to the
                        // OTP step, which is added over the whole content area.
                        val bundle = Bundle()
                        bundle.putByte("binding.otpType", (-127).toByte())
                        bundle.putLong("a", amount)
                        bundle.putString("b", it.accountNo)
                        bundle.putInt("c", it.accountId)
                        fragment.setArguments(bundle)
                        hostActivity.addFragment(android.R.id.content, fragment)
                    }
                }

            }
            R.id.tv_withdraw_all -> {
                // Fills the input with the formatted balance, which fires amountWatcher if a
                // subclass attached it.
                val balance = requireArguments().getLong("available_balance")
                amountInput.setText(UIUtils.formatLong(balance))
            }
            else -> {
                // Any other id, including a null view, goes to the subclass.
                handleOtherClick(view)
            }
        }
    }

    /**
     * Not attached here; a subclass must add it to amountInput for the trim and button state to
     * work.
     */
    val amountWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            amountInput.apply {
                // Detached while s is edited in place so that the edit does not re-enter
                // afterTextChanged, then attached again.
                removeTextChangedListener(this@BaseWithdrawFragment.amountWatcher)
                s.trimInPlace()
                addTextChangedListener(this@BaseWithdrawFragment.amountWatcher)
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.new_black))
            }
            // Enabled only with text present and an account chosen; the amount itself is checked
            // on click.
            confirmButton.isEnabled = s.isNotEmpty() && withdrawInfo != null
        }
    }
}
