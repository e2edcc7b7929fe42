/*
 * Shows one bound bank account and offers change and remove actions. inflateBinding builds the
 * view binding by hand and fails fast if the layout lacks any required view. onViewCreated then
 * fills the views from the fragment arguments. The change and remove actions only appear when the
 * argument flag asks for them. Both actions come back to this fragment's onClick, which either
 * stacks the add-account screen on the host activity or adds the deactivate dialog.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dalveren.shpssdk.R as SdkR

class BankAccountFragment : BaseViewFragment<WalletFragmentManageBankAccountBinding, BasePresenter<*>>(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns no presenter, so this fragment drives its views directly from its arguments.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    /**
     * Looks up the views in a fixed order and sets missingId just before each lookup. When a
     * lookup returns null, the exception names exactly that view. If every view is found, the
     * binding is built and returned without reaching the throw.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WalletFragmentManageBankAccountBinding {
        val view = inflater.inflate(R.layout.wallet_fragment_manage_bank_account, container, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = R.id.divider
        val divider = view.findViewById<View>(R.id.divider)
        if (divider != null) {
            missingId = R.id.divider_2
            val divider2 = view.findViewById<View>(R.id.divider_2)
            if (divider2 != null) {
                missingId = SdkR.id.end
                val end = view.findViewById<Guideline>(SdkR.id.end)
                if (end != null) {
                    missingId = R.id.fd_action_bar
                    val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
                    if (fdActionBar != null) {
                        missingId = R.id.iv_bank_icon
                        val ivBankIcon = view.findViewById<ImageView>(R.id.iv_bank_icon)
                        if (ivBankIcon != null) {
                            missingId = SdkR.id.start
                            val start = view.findViewById<Guideline>(SdkR.id.start)
                            if (start != null) {
                                missingId = R.id.tv_bank_name
                                val tvBankName = view.findViewById<TextView>(R.id.tv_bank_name)
                                if (tvBankName != null) {
                                    missingId = R.id.tv_bank_number
                                    val tvBankNumber = view.findViewById<TextView>(R.id.tv_bank_number)
                                    if (tvBankNumber != null) {
                                        missingId = R.id.tv_change_account
                                        val tvChangeAccount = view.findViewById<TextView>(R.id.tv_change_account)
                                        if (tvChangeAccount != null) {
                                            missingId = R.id.tv_current_account
                                            val tvCurrentAccount = view.findViewById<TextView>(R.id.tv_current_account)
                                            if (tvCurrentAccount != null) {
                                                missingId = R.id.tv_remove_account
                                                val tvRemoveAccount = view.findViewById<TextView>(R.id.tv_remove_account)
                                                if (tvRemoveAccount != null) {
                                                    // The root view must be a ConstraintLayout; the cast
                                                    // fails if the layout's root changes to another
                                                    // type.
                                                    return WalletFragmentManageBankAccountBinding(
                                                        view as ConstraintLayout, divider, divider2, end,
                                                        fdActionBar, ivBankIcon, start, tvBankName, tvBankNumber,
                                                        tvChangeAccount, tvCurrentAccount, tvRemoveAccount
                                                    )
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
        }
        // getResourceName turns the numeric id into its full "package:type/name" form for a
        // readable error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Argument keys: "a" is the bank name, "b" goes to the Glide chain for ivBankIcon, "c" is the
     * account number, "d" is the flag for the actions. requireArguments throws if the fragment was
     * created without arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the image loads, or when the URL is null, Glide shows the default bank drawable in
        // the icon view.
        Glide.with(this)
            .asDrawable()
            .load(requireArguments().getString("b"))
            .placeholder(R.drawable.wallet_ic_bank_default)
            .into(binding!!.ivBankIcon)
        binding!!.tvBankName.text = requireArguments().getString("a")
        // Shows four asterisks and a space in front of whatever lastChars returns for the account
        // number and 4.
        binding!!.tvBankNumber.text =
            String.format("**** %s", UIUtils.lastChars(requireArguments().getString("c"), 4))
        // Bundle.getByte returns 0 for a missing key, so without "d" the actions keep their layout
        // visibility. Only the value 1 makes them visible.
        if (requireArguments().getByte("d").toInt() == 1) {
            binding!!.tvChangeAccount.visibility = View.VISIBLE
            binding!!.tvRemoveAccount.visibility = View.VISIBLE
        }
        // The action bar's actions are routed through a listener that holds this fragment.
        binding!!.fdActionBar.setActionListener(BackPressClickListener(this))
        // Both action views share this fragment as listener and are told apart by view id in
        // onClick.
        binding!!.tvChangeAccount.setOnClickListener(this)
        binding!!.tvRemoveAccount.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            // The safe cast means the tap does nothing when the host activity is not a
            // FragmentHostActivity. Otherwise the add-account fragment, created with 2, is placed
            // over the whole content area.
            R.id.tv_change_account ->
                (requireActivity() as? FragmentHostActivity<*>)?.addFragment(
                    android.R.id.content,
                    AddBankAccountFragment.create(2)
                )
            R.id.tv_remove_account -> {
                val transaction = parentFragmentManager.beginTransaction()
                // Container id 0 adds the dialog fragment without putting it in any view
                // container. The simple class name is used as the tag, so findFragmentByTag can
                // locate it later.
                transaction.add(
                    0,
                    DeactivateBankDialogFragment(),
                    DeactivateBankDialogFragment::class.java.simpleName,
                )
                // commit schedules the transaction, so the dialog is added asynchronously rather
                // than before onClick returns.
                transaction.commit()
            }
        }
    }
}
