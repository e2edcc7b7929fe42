/*
 * Shows a dialog where the user enters a minimum daily withdrawal amount, checks it against a
 * floor, and on success opens an OTP screen carrying that amount. The floor comes from the "a"
 * argument read in onCreate, which runs before onViewCreated uses it as the field's hint. The
 * positive button either shows a red warning and keeps the dialog open, or hands off to the host
 * activity and dismisses. The text watcher clears that warning on every edit and lives only as
 * long as the view.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat.getColor
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class DailyWithdrawDialog : BaseBindingFragment<WalletDialogEnableDailyWithdrawBinding, BasePresenter<*>>(),
    View.OnClickListener {
    /**
     * Floor for the entered amount; onCreate replaces this default with the "a" argument, which
     * reads as 0 when that key is absent.
     */
    var minAmount: Long = 100_000

    override fun onDestroyView() {
        // Pairs with the attach in onViewCreated, so the watcher does not outlive the view it
        // edits.
        binding!!.etMinAmount.removeTextChangedListener(amountWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.etMinAmount.hint = formatLongWithDong(minAmount)
        binding!!.etMinAmount.addTextChangedListener(amountWatcher)
        binding!!.btnNegative.setOnClickListener(this)
        binding!!.btnPositive.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val clickedId = v?.id
        if (clickedId == binding!!.btnNegative.id) {
            dismiss()
        } else if (clickedId == binding!!.btnPositive.id) {
            val value = binding!!.etMinAmount.text.toString().parseCurrency().toLong()
            // With a floor of 100000, typing 50000 shows the warning and keeps the dialog open,
            // while 150000 goes on to the OTP step.
            if (value < minAmount) {
                val note = getString(R.string.wallet_min_daily_withdraw_note, formatLongWithDong(minAmount))
                binding!!.tvWarning.visibility = View.VISIBLE
                binding!!.tvWarning.text = note
                // The red text stays until the watcher resets the color on the next edit.
                binding!!.etMinAmount.setTextColor(getColor(requireContext(), R.color.txt_red))
                return
            }
            val activity = this.activity
            // If the host is not a FragmentHostActivity, no OTP screen opens, yet the dialog is
            // still dismissed below.
            if (activity is FragmentHostActivity<*>) {
                val fragment = WalletOtpFragment()
                val bundle = Bundle()
                bundle.putByte("binding.otpType", (-126).toByte())
                // The entered amount travels under the same "a" key that this dialog reads its own
                // floor from in onCreate.
                bundle.putLong("a", value)
                fragment.arguments = bundle
                activity.replaceFragment(android.R.id.content, fragment)
            }
            dismiss()
        }
    }

    val amountWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val parent = this@DailyWithdrawDialog
            val editText = binding!!.etMinAmount
            // The watcher removes itself before trimming, because changing s in place would
            // otherwise call afterTextChanged again from inside itself.
            editText.removeTextChangedListener(this)
            s.trimInPlace()
            editText.addTextChangedListener(this)
            // Any edit clears the warning and red color set by onClick, so the error state
            // reflects only the last submitted value.
            binding!!.tvWarning.visibility = View.GONE
            binding!!.etMinAmount.setTextColor(getColor(parent.requireContext(), R.color.new_black))
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // No-op
        }
    }

    /**
     * Looks up each child view in a fixed order and builds the binding only when all eight are
     * found; the root view is cast to ConstraintLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): WalletDialogEnableDailyWithdrawBinding {
        val view = inflater.inflate(R.layout.wallet_dialog_enable_daily_withdraw, parent, false)
        // Holds the ID being looked up so a missing view can be reported by name
        var missingId = R.id.btn_negative
        val btnNegative = view.findViewById<Button>(R.id.btn_negative)
        if (btnNegative != null) {
            missingId = R.id.btn_positive
            val btnPositive = view.findViewById<Button>(R.id.btn_positive)
            if (btnPositive != null) {
                missingId = com.dalveren.shpssdk.R.id.end
                val end = view.findViewById<Guideline>(com.dalveren.shpssdk.R.id.end)
                if (end != null) {
                    missingId = R.id.et_min_amount
                    val etMinAmount = view.findViewById<EditText>(R.id.et_min_amount)
                    if (etMinAmount != null) {
                        missingId = com.dalveren.shpssdk.R.id.start
                        val start = view.findViewById<Guideline>(com.dalveren.shpssdk.R.id.start)
                        if (start != null) {
                            missingId = R.id.tv_content
                            val tvContent = view.findViewById<TextView>(R.id.tv_content)
                            if (tvContent != null) {
                                missingId = R.id.tv_title
                                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                                if (tvTitle != null) {
                                    missingId = R.id.tv_warning
                                    val tvWarning = view.findViewById<TextView>(R.id.tv_warning)
                                    if (tvWarning != null) {
                                        return WalletDialogEnableDailyWithdrawBinding(
                                            view as ConstraintLayout, btnNegative, btnPositive, end, etMinAmount,
                                            start, tvContent, tvTitle, tvWarning
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the first lookup that returned null, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        minAmount = requireArguments().getLong("a")
    }

    /**
     * The dialog works without a presenter, so none is created.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
