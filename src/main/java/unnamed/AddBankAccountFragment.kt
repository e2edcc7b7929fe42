/*
 * Collects a bank account's number, holder name and three picked items (bank, province, office),
 * in one of three modes read from the arguments. In the add and change modes, tapping a row opens
 * a picker fragment targeted at this one, and the choice comes back through onActivityResult.
 * Those choices cascade: a new bank clears the province, and setting a province clears the office.
 * Next is enabled only when everything is filled; it opens a second instance in confirm mode,
 * which loads the values from its arguments, locks the fields and then opens WalletOtpFragment
 * with a BankAccount. Edits survive recreation because onSaveInstanceState and restoreState use
 * the same keys and order.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.core.view.LabelContentView
import java.util.Locale

/**
 * create, onSaveInstanceState and restoreState all use these keys, so all three must keep the same
 * layout: three items first, then two strings.
 */
private const val KEY_ADD_BANK_ACCOUNT_MODE = "a"
private const val KEY_CATEGORY_DATA = "b"
private const val KEY_BANK_INFO = "c"
/**
 * Extra key under which a picker's result Intent carries the chosen SelectableItem.
 */
private const val KEY_ITEM_SELECTED = "_a"

/**
 * Stored as a Byte in the arguments; MODE_CONFIRM_BANK turns the screen into a read-only review.
 */
private const val MODE_ADD_BANK: Byte = 1
private const val MODE_CHANGE_BANK: Byte = 2
private const val MODE_CONFIRM_BANK: Byte = 3

/**
 * Passed to setTargetFragment and matched in onActivityResult to tell which picker answered.
 */
private const val KEY_SELECT_BANK_REQUEST = 17
private const val KEY_SELECT_PROVINCE_REQUEST = 18
private const val KEY_SELECT_OFFICE_REQUEST = 19

class AddBankAccountFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), View.OnClickListener {

    companion object Factory {
        /**
         * Nulls are added as placeholders so the lists always have sizes 3 and 2. restoreState
         * checks exactly those sizes and reads by index: bank, province, office, then accountNo,
         * accountName.
         */
        fun create(
            mode: Byte,
            accountNo: String? = null,
            accountName: String? = null,
            bank: SelectableItem? = null,
            province: SelectableItem? = null,
            office: SelectableItem? = null
        ): AddBankAccountFragment {
            val fragment = AddBankAccountFragment()
            val arguments = Bundle()
            arguments.putByte(KEY_ADD_BANK_ACCOUNT_MODE, mode)
            arguments.putParcelableArrayList(KEY_CATEGORY_DATA, ArrayList<SelectableItem?>().apply {
                add(bank)
                add(province)
                add(office)
            })

            arguments.putStringArrayList(KEY_BANK_INFO, arrayListOf<String?>().apply {
                add(accountNo)
                add(accountName)
            })
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Outside callers can change province and office only through setProvince and setOffice, which
     * also refresh the label and the Next button.
     */
    var bank: SelectableItem? = null
    var province: SelectableItem? = null
        private set
    var office: SelectableItem? = null
        private set
    /**
     * Holds MODE_ADD_BANK until onViewCreated reads the real value from the arguments.
     */
    private var mode: Byte = MODE_ADD_BANK
    /**
     * Cast of the base binding to the concrete type built in inflateBinding.
     */
    private val vb: WalletFragmentAddBankAccountBinding
        get() = binding as WalletFragmentAddBankAccountBinding

    /**
     * Applies a bundle from create or onSaveInstanceState. A missing list becomes empty, and a
     * list of the wrong size is skipped as a whole, so the fields keep their current values.
     */
    fun restoreState(bundle: Bundle) {
        (bundle.getParcelableArrayList<SelectableItem>(KEY_CATEGORY_DATA)
            ?: emptyList()).apply {
            if (size == 3) {
                bank = get(0)
                province = get(1)
                office = get(2)

                // In confirm mode the whole bank label is shown; in the other modes only its
                // bracketed part is shown, as after a bank pick.
                vb.lcBank.setText(
                    when (mode) {
                        MODE_CONFIRM_BANK -> bank?.label
                        else -> extractBracketedText(bank?.label)
                    }
                )
                vb.lcProvince.setText(province?.label)
                vb.lcOffice.setText(office?.label)
            }
        }

        (bundle.getStringArrayList(KEY_BANK_INFO) ?: emptyList()).apply {
            if (size == 2) {
                vb.ipAccountNumber.setText(get(0))
                vb.ipAccountName.setText(get(1))
            }
        }

        // Skipped in confirm mode so Next stays enabled as set in onViewCreated, even when a value
        // is null.
        if (mode != MODE_CONFIRM_BANK) {
            updateNextButton()
        }
    }

    /**
     * A null office, as passed by setProvince, leaves Next disabled.
     */
    fun setOffice(office: SelectableItem?) {
        this.office = office
        vb.lcOffice.setText(this.office?.label)
        updateNextButton()
    }

    /**
     * The office picker is opened with the province id, so any province change, including to null,
     * resets the office through setOffice.
     */
    fun setProvince(province: SelectableItem?) {
        this.province = province
        vb.lcProvince.setText(this.province?.label)
        setOffice(null)
    }

    /**
     * Text is trimmed before the check, so a name of only spaces counts as empty. All three items
     * must also be non-null.
     */
    fun updateNextButton() {
        val isEnabled = (vb.ipAccountName.text.trim().isNotEmpty()
            && vb.ipAccountNumber.text.trim().isNotEmpty()
            && bank != null
            && province != null
            && office != null)
        vb.btnNext.isEnabled = isEnabled
    }

    /**
     * Only the edit modes save anything; a confirm instance reloads from its own arguments
     * instead. Texts are stored trimmed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (mode != MODE_CONFIRM_BANK) {
            outState.putParcelableArrayList(KEY_CATEGORY_DATA, arrayListOf<SelectableItem?>().apply {
                add(bank)
                add(province)
                add(office)
            })
            outState.putStringArrayList(KEY_BANK_INFO, arrayListOf<String>().apply {
                add(vb.ipAccountNumber.text.trim().toString())
                add(vb.ipAccountName.text.trim().toString())
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be read before restoreState runs, because restoreState branches on mode.
        mode = requireArguments().getByte(KEY_ADD_BANK_ACCOUNT_MODE)
        when (mode) {
            MODE_ADD_BANK -> {
                vb.fdActionBar.setActionTitle(getString(R.string.wallet_add_bank_account))
            }

            MODE_CHANGE_BANK -> {
                vb.fdActionBar.setActionTitle(getString(R.string.wallet_change_account))
            }

            // This instance was built by create from an edit instance's Next button, so its values
            // come from the arguments rather than from saved state.
            MODE_CONFIRM_BANK -> {
                vb.fdActionBar.setActionTitle(getString(R.string.wallet_confirmed_bank_account))
                vb.btnNext.text = getString(R.string.wallet_proceed_to_verification)
                vb.btnNext.isEnabled = true
                vb.ipAccountName.isEnabled = false
                // Lets a long holder name wrap while the field is disabled.
                vb.ipAccountName.setSingleLine(false)
                vb.ipAccountName.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                vb.ipAccountNumber.isEnabled = false
                vb.tvAddBankWarning.visibility = View.VISIBLE

                restoreState(requireArguments())
            }

        }

        vb.fdActionBar.setActionListener(AddBankAccountActionListener(this))

        vb.btnNext.setOnClickListener(this)

        // The row and text listeners are attached only in the edit modes, so the confirm screen's
        // rows do nothing when tapped.
        if (mode != MODE_CONFIRM_BANK) {
            vb.lcBank.setOnClickListener(this)
            vb.lcProvince.setOnClickListener(this)
            vb.lcOffice.setOnClickListener(this)

            // The name field gets two watchers: one is given onNameChanged, the other
            // onAccountNumberChanged (AccountNameNormalizer). The number field's watcher is given
            // onNameChanged.
            vb.ipAccountName.addTextChangedListener(
                NameTextWatcher(
                    onNameChanged
                )
            )
            vb.ipAccountName.addTextChangedListener(
                AccountNameTextWatcher(
                    onAccountNumberChanged
                )
            )
            vb.ipAccountNumber.addTextChangedListener(
                AccountNumberTextWatcher(
                    onNameChanged
                )
            )
        }

        // This runs after the listeners are attached. Confirm mode has already restored from its
        // arguments above.
        if (mode != MODE_CONFIRM_BANK && savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.lc_bank -> {
                // The `as` cast throws ClassCastException if the host activity is not a
                // FragmentHostActivity.
                val hostActivity = activity as FragmentHostActivity<*>
                // The picker gets the current bank as its preselection and this fragment as its
                // target, so its answer returns through onActivityResult with the matching request
                // code.
                val fragment = BankSelectionFragment().apply {
                    setSelectedItem(bank)
                    setTargetFragment(this@AddBankAccountFragment,
                        KEY_SELECT_BANK_REQUEST)
                }
                hostActivity.addFragment(android.R.id.content,
                    fragment)
            }

            R.id.lc_province -> {
                // The local copy allows a smart cast. Tapping the province row before a bank is
                // chosen does nothing.
                val bank = bank
                if (bank != null) {
                    val hostActivity = activity as FragmentHostActivity<*>
                    val fragment = SelectionProvinceFragment().apply {
                        setSelectedItem(province)
                        setTargetFragment(this@AddBankAccountFragment,
                            KEY_SELECT_PROVINCE_REQUEST)
                        // The bank id is written into the picker's own arguments under key "a".
                        requireArguments().putInt("a", bank.id.toInt())
                    }
                    hostActivity.addFragment(android.R.id.content,
                        fragment)
                }
            }

            R.id.lc_office -> {
                val bank = bank
                val province = province
                // The office picker needs both ids, so the tap is ignored until a bank and a
                // province are both set.
                if (bank != null && province != null) {
                    val hostActivity = activity as FragmentHostActivity<*>
                    val fragment = SelectionOfficeFragment().apply {
                        setSelectedItem(office)
                        setTargetFragment(this@AddBankAccountFragment,
                            KEY_SELECT_OFFICE_REQUEST)
                        requireArguments().apply {
                            putInt("a", bank.id.toInt())
                            putInt("b", province.id.toInt())
                        }
                    }
                    hostActivity.addFragment(android.R.id.content,
                        fragment)
                }
            }

            R.id.btn_next -> {
                // Edit modes open a new confirm-mode instance with the trimmed texts and the
                // current items; this instance is not changed.
                if (mode != MODE_CONFIRM_BANK) {
                    val hostActivity = activity as FragmentHostActivity<*>
                    val accountNumber = vb.ipAccountNumber.text.trim().toString()
                    val accountName = vb.ipAccountName.text.trim().toString()
                    val bank = this.bank
                    val province = province
                    val office = office
                    val fragment = AddBankAccountFragment.create(
                        MODE_CONFIRM_BANK,
                        accountNumber,
                        accountName,
                        bank,
                        province,
                        office
                    )

                    hostActivity.addFragment(android.R.id.content,
                        fragment)
                } else {
                    // The trimmed texts are read again here. A null bank or province becomes id 0,
                    // and a null office gives a null txnOffice.
                    val accountNumber = vb.ipAccountNumber.text.trim().toString()
                    val accountName = vb.ipAccountName.text.trim().toString()
                    val bankAccount = BankAccount(
                        accountNo = accountNumber,
                        holderName = accountName,
                        bankId = bank?.id?.toInt() ?: 0,
                        provinceId = province?.id?.toInt() ?: 0,
                        txnOffice = office?.label
                    )

                    val hostActivity = activity as FragmentHostActivity<*>
                    val fragment = WalletOtpFragment()
                    // The OTP fragment receives the account under key "a", along with a fixed
                    // otpType byte.
                    fragment.arguments = Bundle().apply {
                        putByte("binding.otpType", (-128).toByte())
                        putParcelable("a", bankAccount)
                    }

                    hostActivity.addFragment(android.R.id.content,
                        fragment)
                }
            }
        }
    }

    /**
     * Cancelled results and null data are ignored. Picking the same bank or province id again
     * changes nothing, so the choices below it are kept. For example, changing bank id 5 to 7
     * clears both province and office. An office result always replaces the current office.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                KEY_SELECT_BANK_REQUEST -> {
                    val bank = data.getParcelableExtra<SelectableItem>(KEY_ITEM_SELECTED)!!
                    if (this.bank?.id != bank.id) {
                        this.bank = bank
                        // The bank label is shortened to its bracketed text, matching what
                        // restoreState shows in the edit modes.
                        vb.lcBank.setText(extractBracketedText(this.bank?.label))
                        setProvince(null)
                    }
                }

                KEY_SELECT_PROVINCE_REQUEST -> {
                    val province = data.getParcelableExtra<SelectableItem>(KEY_ITEM_SELECTED)!!
                    if (this.province?.id != province.id) {
                        setProvince(province)
                    }
                }

                KEY_SELECT_OFFICE_REQUEST -> {
                    setOffice(data.getParcelableExtra(KEY_ITEM_SELECTED))
                }
            }
        }
    }

    /**
     * Builds the binding by hand, so the arguments must follow the binding constructor's order.
     * The layout root must be a ScrollView, or the cast throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView =
            inflater.inflate(R.layout.wallet_fragment_add_bank_account, container, false)

        // Fails with the resource name of the first child view that is missing from the layout
        fun <T : View> findRequiredView(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        return WalletFragmentAddBankAccountBinding(
            rootView as ScrollView,
            findRequiredView<Button>(R.id.btn_next),
            findRequiredView<FrameLayout>(R.id.container_btn),
            findRequiredView<View>(R.id.divider),
            findRequiredView<View>(R.id.divider_2),
            findRequiredView<View>(R.id.divider_3),
            findRequiredView<View>(R.id.divider_4),
            findRequiredView<View>(R.id.divider_5),
            findRequiredView<FdActionBar>(R.id.fd_action_bar),
            findRequiredView<EditText>(R.id.ip_account_name),
            findRequiredView<EditText>(R.id.ip_account_number),
            findRequiredView<LabelContentView>(R.id.lc_bank),
            findRequiredView<LabelContentView>(R.id.lc_office),
            findRequiredView<LabelContentView>(R.id.lc_province),
            findRequiredView<TextView>(R.id.tv_account_name),
            findRequiredView<TextView>(R.id.tv_account_number),
            findRequiredView<TextView>(R.id.tv_add_bank_warning)
        )
    }

    /**
     * Returns the text between the first "(" and the first ")". For example, "Alpha Bank (ABC)"
     * gives "ABC". Null input gives null.
     */
    fun extractBracketedText(string: String?): String? {
        if (string != null) {
            val bankCodeStart = string.indexOf("(")
            val bankCodeEnd = string.indexOf(")")
            // A "(" at index 0, or a missing bracket, returns the string unchanged: "(ABC)" stays
            // "(ABC)".
            if (bankCodeStart > 0 && bankCodeEnd > 0) {
                return string.substring(bankCodeStart + 1, bankCodeEnd)
            }
            return string
        }
        return null
    }

    /**
     * Strips accents with UIUtils.removeAccent and uppercases using the default locale, so "abc"
     * becomes "ABC". The editable is replaced only when the result differs, so the watcher pass
     * that the replace itself triggers finds equal text and stops.
     */
    object AccountNameNormalizer : Function1<Editable?, Unit> {
        override fun invoke(editable: Editable?) {
            if (!TextUtils.isEmpty(editable)) {
                val input = editable.toString()
                val normalizedString = UIUtils.removeAccent(input, true).uppercase(Locale.getDefault())
                if (normalizedString != input) {
                    editable!!.replace(0, editable.length, normalizedString)
                }
            }
        }

    }

    /**
     * Rechecks Next on every change to a field it is attached to.
     */
    private val onNameChanged = { s: Editable? ->
        updateNextButton()
    }
    private val onAccountNumberChanged = AccountNameNormalizer

    /**
     * This screen has no presenter; the base class receives null.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
