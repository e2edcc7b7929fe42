/*
 * Handles taps on rows of the reject-order fragment's list, letting the row type decide what a tap
 * does. The tapped view's layout position is looked up in the fragment's adapter. A row that is
 * already selected is simply deselected. Otherwise types 0 and 2 toggle selection, and type 1
 * toggles only for scheduled orders; for other orders it warns that the shop is closed. Type 4
 * opens a commission input dialog and type 3 opens a time range picker. Every tap ends by having
 * the fragment update its confirm button.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderPresenter
import java.util.Date

class RejectOrderItemClickListener(private val owner: RejectOrderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.binding!! as FragmentRejectOrderBinding).recyclerView.let {
            // The position is -1 (RecyclerView.NO_POSITION) when the view is not a laid-out child;
            // getOrNull then yields null and no branch below runs.
            val childLayoutPosition = it.getChildLayoutPosition(view)
            if (owner.adapter.isSelected(childLayoutPosition)) {
                owner.adapter.toggleSelection(childLayoutPosition)
            } else {
                // Types with no branch, and positions outside the list, leave the selection
                // unchanged.
                when (owner.adapter.items.getOrNull(childLayoutPosition)?.type) {
                    0, 2 -> {
                        owner.adapter.toggleSelection(childLayoutPosition)
                    }
                    1 -> {
                        if (OrderUtils.isScheduledStatus(owner.orderType)) {
                            owner.adapter.toggleSelection(childLayoutPosition)
                            if (owner.adapter.isSelected(childLayoutPosition)) {
                                // When the type 1 row has just become selected, adapter entry 3 is
                                // toggled off if it is checked, so the two are not left on
                                // together.
                                if (owner.adapter.isChecked(3)) {
                                    owner.adapter.toggle(3)
                                }
                            }
                        } else {
                            // Dialogs are built only while the fragment is attached, since
                            // getString and requireContext need a host.
                            owner.takeIf { fragment -> fragment.isAdded() }?.run {
                                val dialog = ConfirmDialog.AlertDialogBuilder(owner.context).apply {
                                    this.positiveText = owner.getString(R.string.fd_yes)
                                    this.negativeText = owner.getString(R.string.fd_no)
                                    this.title = owner.getString(R.string.fd_shop_is_closed)
                                    // The host must be a RejectOrderActivity whose presenter is a
                                    // RejectOrderPresenter, or these casts throw.
                                    val activity = (owner.context as RejectOrderActivity?)!!
                                    // The stored next opening time defaults to an empty string
                                    // when none is saved.
                                    val nextOpenTime = (activity.presenter as RejectOrderPresenter).dataCache.sharedPreferences
                                            .getString("next_open_time", "")!!
                                    // falls back to an empty text when the stored time can't be formatted
                                    val openingDateTime = runCatching {
                                        // The stored text is parsed with one format and
                                        // re-formatted with the weekday format; if parsing returns
                                        // null, the current date is shown instead.
                                        DateTimeFormats.weekdayFormatLazy.value.get()
                                                ?.format(DateTimeFormats.dateFormatLazy.value.get()?.parse(nextOpenTime) ?: Date())
                                    }.getOrNull() ?: ""
                                    // The resource text is used as a format string, with the
                                    // opening time filled in.
                                    this.message = owner.getString(R.string.fd_reject_closed_content).format(openingDateTime)
                                    // The dialog buttons' results are handled by a
                                    // StateChangeListener bound to the fragment.
                                    this.listener = StateChangeListener(owner)
                                }.build()
                                dialog.show()
                                // The shown dialog is kept in progressDialog.
                                owner.progressDialog = dialog
                            }
                        }
                    }
                    4 -> {
                        owner.takeIf { fragment -> fragment.isAdded() }?.run {
                            // The commission dialog is built once and cached on the fragment;
                            // later taps re-show the same instance.
                            if (confirmDialog == null) {
                                // inflates the dialog layout and binds its required views
                                val binding = run {
                                    val root = LayoutInflater.from(requireContext())
                                            .inflate(R.layout.view_dialog_wrong_commission, null, false)
                                    // missingId always holds the ID about to be looked up, so when
                                    // a lookup returns null the exception names that exact view.
                                    // The views are checked in a fixed order, and the first
                                    // missing one stops the search.
                                    var missingId = R.id.btn_negative
                                    val btnNegative = root.findViewById<Button>(R.id.btn_negative)
                                    if (btnNegative != null) {
                                        missingId = R.id.btn_positive
                                        val btnPositive = root.findViewById<Button>(R.id.btn_positive)
                                        if (btnPositive != null) {
                                            missingId = R.id.et_input
                                            val etInput = root.findViewById<NewNumberInputView>(R.id.et_input)
                                            if (etInput != null) {
                                                missingId = R.id.tv_message
                                                val tvMessage = root.findViewById<TextView>(R.id.tv_message)
                                                if (tvMessage != null) {
                                                    missingId = R.id.tv_title
                                                    val tvTitle = root.findViewById<TextView>(R.id.tv_title)
                                                    if (tvTitle != null) {
                                                        missingId = R.id.view_mid_line
                                                        val viewMidLine = root.findViewById<View>(R.id.view_mid_line)
                                                        if (viewMidLine != null) {
                                                            // The layout root must be a LinearLayout, or this
                                                            // cast throws.
                                                            return@run WrongCommissionBinding(root as LinearLayout, btnNegative,
                                                                    btnPositive, etInput, tvMessage, tvTitle, viewMidLine)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    val resourceName = root.resources.getResourceName(missingId)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                                confirmDialog = Dialog(requireContext(), R.style.NormalDialog).also { dialog ->
                                    dialog.setContentView(binding.root)
                                    binding.btnNegative.setOnClickListener(DismissClickListener(owner))
                                    binding.btnPositive.setOnClickListener(CommissionConfirmClickListener(binding, dialog, owner))
                                    // Because the dialog is cached, this watcher and the button
                                    // listeners are attached only once.
                                    binding.etInput.addTextWatcher(DecimalInputWatcher())
                                    dialog.window?.apply {
                                        // Shows the keyboard when the dialog opens and pans the
                                        // window so the input stays visible above it.
                                        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                                    }
                                }
                            }
                            confirmDialog!!.show()
                        }
                    }
                    3 -> {
                        owner.takeIf { fragment -> fragment.isAdded() }?.run {
                            // Scheduled orders pass the order code from the activity intent's "_m"
                            // extra (0 when absent) with both flags false. Other orders pass the
                            // current time with both flags true. Request id 3 is used in both
                            // cases.
                            val dialogFragment = if (OrderUtils.isScheduledStatus(owner.orderType)) {
                                val orderCode = owner.requireActivity().intent.getLongExtra("_m", 0L)
                                SelectStatusTimeRangeFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("request_id", 3)
                                        putLong("a", orderCode)
                                        putBoolean("b", false)
                                        putBoolean("c", false)
                                    }
                                }
                            } else {
                                val currentTime = System.currentTimeMillis()
                                SelectStatusTimeRangeFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("request_id", 3)
                                        putLong("a", currentTime)
                                        putBoolean("b", true)
                                        putBoolean("c", true)
                                    }
                                }
                            }
                            // Shown through childFragmentManager, so the picker belongs to this
                            // fragment and is tagged with the class's simple name.
                            dialogFragment.show(childFragmentManager, SelectStatusTimeRangeFragment::class.java.simpleName)
                        }
                    }
                }
            }
        }
        // Runs after every tap, even when only a dialog was opened and the selection has not
        // changed yet.
        owner.updateConfirmButton()
    }

}
