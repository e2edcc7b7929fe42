/*
 * Edits a restaurant's list of contact numbers in a RecyclerView and saves them through
 * ContactNumberPresenter. onViewCreated seeds the shared adapter.contacts list from the
 * "contact_primary_number" argument. It adds either that number or a blank placeholder row whose
 * position is -1. The onContactNumberChanged and onContactNumberRemoved callbacks then update the
 * list, and each change reruns the save button and duplicate warning checks. onClick validates the
 * rows and subscribes the presenter's contactTask. Duplicates reported back arrive in showItems,
 * and success arrives in showEmptyState, which returns the numbers to the target fragment and
 * leaves the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.profile.contact.ContactNumberPresenter

class ContactNumberFragment : BaseViewFragment<FragmentContactNumberBinding, BasePresenter<*>>(), PartnerStatusView, OpeningTimeListener, View.OnClickListener {

    /**
     * Its contacts list and duplicateNumbers collection are the state every method here reads and
     * writes; a row with position -1 is the blank placeholder for a new number.
     */
    val adapter = ContactNumberAdapter(this)

    /**
     * Refreshes the save button, then shows tvWarning while any row's subtitle is among the
     * duplicates last passed to showItems.
     */
    fun updateWarningVisibility() {
        updateSaveButtonState()

        binding!!.tvWarning.visibility =
            if (adapter.contacts.any { adapter.duplicateNumbers.contains(it.subtitle) }) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        UIUtils.hideKeyboard(view)
        super.onPause()
    }

    override fun onContactNumberChanged(index: Int, number: String) {
        adapter.contacts.getOrNull(index)?.let {
            // Typing into the placeholder turns it into a real row with position 0 and appends a
            // fresh placeholder, so an empty row stays at the end; edits to other rows pass null
            // as the position. An index outside the list is ignored.
            if (it.position == -1) {
                adapter.updateContact(index, number, 0)
                adapter.addBlankRow()
            } else {
                adapter.updateContact(index, number, null)
            }
            updateWarningVisibility()
        }
    }

    /**
     * Replaces any earlier duplicate set with the reported numbers and marks each matching row
     * selected, notifying only rows whose flag actually changed.
     */
    override fun showItems(numbers: List<String>) {
        binding!!.tvWarning.visibility = View.VISIBLE
        adapter.duplicateNumbers.clear()
        adapter.duplicateNumbers.addAll(numbers)

        adapter.contacts.forEachIndexed { index, optionItem ->
            if (adapter.duplicateNumbers.contains(optionItem.subtitle) && !optionItem.selected) {
                optionItem.selected = true
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun showMessage(errorCode: String) {
        // Only these two error codes produce a toast; any other code is ignored.
        if (errorCode == "error_delete_last_contact_number") {
            ToastUtils.showShortToast(context, R.string.fd_only_edit_contact_number)
        } else if (errorCode == "error_exceed_number_of_contact_numbers") {
            ToastUtils.showShortToast(context, R.string.fd_exceed_phone_number)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvContactNumber = binding!!.rvContactNumber
        rvContactNumber.adapter = adapter
        val divider =
            DividerItemDecoration(rvContactNumber.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            rvContactNumber.context,
            R.drawable.line_divider_1dp
        )
        // The !! throws if the divider drawable cannot be loaded.
        divider.setDrawable(drawable!!)
        rvContactNumber.addItemDecoration(divider)

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val contactPrimaryNumber = requireArguments().getString("contact_primary_number")
        adapter.contacts.clear()

        // Without a primary number the list starts as one expanded placeholder row; otherwise it
        // starts as one enabled row holding that number with a null position.
        if (contactPrimaryNumber == null || contactPrimaryNumber.isEmpty()) {
            adapter.contacts.add(
                OptionItem(
                    -1,
                    "",
                    ""
                ).apply {
                    expanded = true
                })
        } else {
            adapter.contacts.add(
                OptionItem(
                    null,
                    contactPrimaryNumber,
                    enabled = true
                )
            )
        }
        // The list was replaced wholesale, so the whole adapter is refreshed rather than single
        // rows.
        adapter.notifyDataSetChanged() //reset adapter
        updateSaveButtonState()
        binding!!.fdActionBar.setActionListener(object : FdActionBar.FdActionBarListener {

            override fun onNavClick() {
                UIUtils.handleBackPress(this@ContactNumberFragment)
            }
        })
        binding!!.btnSave.setOnClickListener(this)
    }

    /**
     * Enables save only when the rows differ from the starting state. size counts rows up to the
     * last non-placeholder one, and the baseline is 0 without the argument or 1 with it. Example:
     * with no primary number only the placeholder exists, so indexOfLast gives -1, size is 0, and
     * the button is off. After typing into that row, onContactNumberChanged gives it position 0
     * and adds a new placeholder, so size is 1 and the button turns on.
     */
    fun updateSaveButtonState() {
        binding!!.btnSave.run {
            var result: Boolean
            val contacts = adapter.contacts
            val size = contacts.indexOfLast { it.position != -1 } + 1
            val contactPrimaryNumber = requireArguments().getString("contact_primary_number")
            if (size == (if (contactPrimaryNumber == null) 0 else 1)) {
                result = false
                // With a primary number and still one row, the button turns on only if that row's
                // title and subtitle differ, or exactly one of its expanded and enabled flags is
                // set.
                if (!contactPrimaryNumber.isNullOrEmpty()) {
                    for (i in 0 until size) {
                        if (contacts[i].title != contacts[i].subtitle) {
                            result = true
                            break
                        }
                        result = contacts[i].expanded xor contacts[i].enabled
                        if (result) break
                    }
                }
            } else {
                result = true
            }

            isEnabled = result
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                // Checks run in order and stop at the first failure: an empty non-placeholder row,
                // then a subtitle repeated anywhere in the list (HashSet.add returns false on the
                // second copy), then an empty list.
                val isEmpty = adapter.contacts.any { it.subtitle.isNullOrEmpty() && it.position != -1 }
                if (isEmpty) {
                    ToastUtils.showShortToast(context, R.string.fd_contact_number_empty)
                } else {
                    val duplicated = HashSet<String?>()
                    val isDuplicated = adapter.contacts.any { !duplicated.add(it.subtitle) }
                    if (isDuplicated) {
                        ToastUtils.showShortToast(
                            context,
                            R.string.fd_contact_number_duplicated
                        )
                    } else {
                        if (adapter.contacts.isEmpty()) {
                            ToastUtils.showShortToast(
                                context,
                                R.string.fd_must_have_least_phone_number
                            )
                        } else {
                            // The cast holds because createPresenter builds a
                            // ContactNumberPresenter.
                            val contactPresenter = presenter as ContactNumberPresenter
                            // The numbers as edited in the rows, leaving out empty ones.
                            val numbers = ArrayList(adapter.contacts.mapNotNull { it.subtitle?.takeIf { s -> s.isNotEmpty() } })
                            // The first row counts as primary only while it is expanded; otherwise
                            // an empty string is sent as the primary number.
                            val primaryNumber = adapter.contacts.firstOrNull()?.takeIf { it.expanded }?.subtitle
                            contactPresenter.mCallback.showLoading()
                            // The parameter must be set on contactTask before subscribeTask runs
                            // it, and ContactNumberCallback receives the outcome.
                            contactPresenter.contactTask.param = RestaurantContactRequest(
                                contactPresenter.dataCache.getRestaurantId(),
                                numbers,
                                primaryNumber ?: ""
                            )
                            contactPresenter.subscribeTask(
                                contactPresenter.contactTask,
                                ContactNumberCallback(contactPresenter)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): BasePresenter<*> {
        return ContactNumberPresenter(this).apply {
            // The new presenter gets its dependencies through the user component before it is
            // returned.
            FoodyApp.AppAccessor.getInstance().userComponent.inject(this)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactNumberBinding {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        return FragmentContactNumberBinding.inflate(inflater, container, false)
    }

    /**
     * Runs after a successful save. It sends the non-empty numbers to the target fragment's
     * onActivityResult under targetRequestCode with RESULT_OK, then hides the warning, shows a
     * toast and navigates back. Without a target fragment, only the last three steps run.
     */
    override fun showEmptyState() {
        (targetFragment)?.apply {
            Intent().run {
                putStringArrayListExtra("contact_numbers_result",
                    ArrayList(adapter.contacts.filter { !it.subtitle.isNullOrEmpty() }.map { it.subtitle ?: "" })
                )
                onActivityResult(this@ContactNumberFragment.targetRequestCode, Activity.RESULT_OK, this)
            }
        }
        binding!!.tvWarning.visibility = View.GONE
        ToastUtils.showShortToast(context, R.string.fd_saved_successfully)
        UIUtils.handleBackPress(this)
    }

    override fun onContactNumberRemoved(position: Int) {
        adapter.contacts.getOrNull(position)?.let {
            // Acts only on a non-placeholder row whose number is now empty. It skips the change
            // while RecyclerView is computing layout, since changing the adapter then throws.
            if (it.subtitle.isNullOrEmpty() && it.position != -1) {
                if (!(binding!!.rvContactNumber.isComputingLayout)) {
                    // A row without a title is dropped after its duplicate flag is cleared; a row
                    // with a title gets its subtitle reset to that title instead.
                    if (it.title.isNullOrEmpty()) {
                        if (position != -1) {
                            adapter.clearDuplicateFlag(position, adapter.contacts.getOrNull(position)?.subtitle)

                            adapter.contacts.removeAt(position)
                            adapter.notifyItemRemoved(position)

                            // When no row has a number left, a placeholder row is added back so
                            // there is still a row to type into.
                            if (adapter.contacts.filter { !it.subtitle.isNullOrEmpty() }.isEmpty()) {
                                adapter.addBlankRow() //reset data if all contacts removed
                                adapter.notifyItemChanged(-1)
                            }
                        }
                    } else {
                        if (position != -1) {
                            adapter.contacts.getOrNull(position)?.let { item ->
                                item.subtitle = item.title
                                // markDuplicates returns a count; the row is flagged selected when
                                // the restored number is empty or that count is above zero.
                                adapter.markDuplicates(position, item.subtitle).run {
                                    item.selected = item.subtitle.isNullOrEmpty() || this > 0
                                }
                                adapter.notifyItemChanged(position, null)
                            }
                        }
                    }
                    updateWarningVisibility()
                }
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
