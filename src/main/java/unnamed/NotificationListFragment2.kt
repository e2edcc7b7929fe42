/*
 * Edit-mode notification list where the user ticks notifications, or ticks them all, and then
 * marks them read or deletes them after a confirmation dialog. The checked state lives on each
 * adapter item. onPositionChanged and handleAllCheckedItems flip it, then keep the select-all box
 * and the read and delete buttons in step. Each dialog is built on first use and reused
 * afterwards. After a deletion, showSelectedIds shows a toast and setResultUpdated tells the
 * target fragment, then leaves the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class NotificationListFragment2 : NotificationListFragment() {

    /**
     * These stay null until the first tap that needs them; onClick or onNavClick then builds each
     * one once and reuses it.
     */
    var readDialog: ConfirmDialog? = null
    var deleteDialog: ConfirmDialog? = null
    var cancelEditDialog: ConfirmDialog? = null

    override fun readArguments() {
        // Reads the mode, defaulting to -1 when the argument is missing; createAdapter hands this
        // value to NotificationAdapter.
        mode = requireArguments().getByte("nelfa", -1)
    }

    override fun setListeners() {
        val binding = binding as FragmentNotificationListBinding
        // The fragment receives all four clicks itself, and onClick tells them apart by view id.
        binding.editBar.selectAllCheckBox.setOnClickListener(this)
        binding.editBar.readButton.setOnClickListener(this)
        binding.editBar.deleteButton.setOnClickListener(this)
        (binding.rightActionTitle).setOnClickListener(this)
    }

    override fun setupViews() {
        super.setupViews()
        val binding = binding as FragmentNotificationListBinding
        binding.actionBar.setRightActionTitle(R.string.fd_action_cancel)
    }

    /**
     * Toggles one item, then counts the checked items again. For example, 3 of 3 checked ticks
     * select-all, and 0 checked disables both buttons. A position outside the list still triggers
     * the recount.
     */
    override fun onPositionChanged(position: Int) {
        val binding = binding as FragmentNotificationListBinding
        val adapter = binding.recyclerView.adapter as? NotificationAdapter ?: return
        val item = adapter.items.getOrNull(position)
        if (item != null) {
            item.checked = !item.checked
            adapter.notifyItemChanged(position)
        }
        val selectedCount = adapter.items.filter { it.checked }.size
        binding.editBar.selectAllCheckBox.isChecked = selectedCount == adapter.itemCount
        updateButtons(selectedCount > 0)
    }

    /**
     * Delivers RESULT_OK with the nelfb flag directly to the target fragment's onActivityResult
     * rather than through the framework. With no target set, it only goes back.
     */
    override fun setResultUpdated() {
        val targetFragment = targetFragment
        if (targetFragment != null) {
            // tells the target fragment that the list has changed
            targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
                putExtra("nelfb", true)
            })
        }
        goBack()
    }

    override fun replaceNotifications(notifications: List<Notification>) {
        val binding = binding as FragmentNotificationListBinding
        val adapter = binding.recyclerView.adapter as? NotificationAdapter ?: return
        // The whole list is replaced, so a full notifyDataSetChanged is used instead of range
        // updates.
        adapter.items.clear()
        if (notifications.isNotEmpty()) {
            adapter.items.addAll(notifications)
        }
        adapter.notifyDataSetChanged()
    }

    fun updateButtons(enable: Boolean) {
        val binding = binding as FragmentNotificationListBinding
        binding.editBar.deleteButton.isEnabled = enable
        binding.editBar.readButton.isEnabled = enable
    }

    fun goBack() {
        // Leaves through the activity's back handling; when the fragment is detached, nothing
        // happens.
        activity?.onBackPressed()
    }

    /**
     * Appends a page of items. The inserted range starts at the old size: with 5 items already
     * present and 3 new ones, positions 5 to 7 are notified. Select-all is unticked, but the
     * button states are left as they are.
     */
    override fun showItems(notifications: List<Notification>) {
        if (notifications.isNotEmpty()) {
            val binding = binding as FragmentNotificationListBinding
            if (binding.editBar.selectAllCheckBox.isChecked) {
                binding.editBar.selectAllCheckBox.isChecked = false
            }
            val adapter = binding.recyclerView.adapter as? NotificationAdapter ?: return
            adapter.items.addAll(notifications)
            adapter.notifyItemRangeInserted(adapter.items.size - notifications.size, notifications.size)
        }
    }

    override fun showSelectedIds(notificationIds: List<Int>) {
        if (notificationIds.isNotEmpty()) {
        }
        // Shows the deleted toast, then reports the change and goes back through setResultUpdated.
        ToastUtils.showShortToast(activity, R.string.fd_deleted)
        setResultUpdated()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.id
        val binding = binding as FragmentNotificationListBinding
        if (id == binding.editBar.selectAllCheckBox.id) {
            handleAllCheckedItems(v)
        } else if (id == binding.editBar.readButton.id) {
            // The read and delete dialogs differ only in their texts and the listener that
            // receives this fragment.
            if (readDialog == null) {
                val dialogBuilder =
                    ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        message = getString(R.string.fd_confirm_read)
                        positiveText = getString(R.string.fd_read)
                        negativeText = getString(R.string.fd_action_cancel)
                    }
                dialogBuilder.listener = NotificationItemClickListener(this)
                readDialog = dialogBuilder.build()
            }
            readDialog?.show()
        } else if (id == binding.editBar.deleteButton.id) {
            if (deleteDialog == null) {
                val dialogBuilder =
                    ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        message = getString(R.string.fd_confirm_delete)
                        positiveText = getString(R.string.fd_delete)
                        negativeText = getString(R.string.fd_action_cancel)
                    }
                dialogBuilder.listener = DeleteNotificationsConfirmListener(this)
                deleteDialog = dialogBuilder.build()
            }
            deleteDialog?.show()
        } else if (id == binding.rightActionTitle.id) {
            goBack()
        }
    }

    /**
     * Applies the checkbox's new state to every item and notifies only the rows that actually
     * change. For example, ticking it with 2 of 5 checked refreshes the other 3.
     */
    private fun handleAllCheckedItems(v: View?) {
        val binding = binding as FragmentNotificationListBinding
        val adapter = binding.recyclerView.adapter as? NotificationAdapter ?: return
        val checkbox = v as? CheckBox ?: return
        val checked = checkbox.isChecked
        adapter.items.forEachIndexed { index, item ->
            if (item.checked != checked) {
                item.checked = checked
                adapter.notifyItemChanged(index)
            }
        }
        // The buttons follow the box directly, so they are enabled even when the list is empty.
        updateButtons(checkbox.isChecked)
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        val binding = binding as FragmentNotificationListBinding
        // The edit bar is shown only while the list has content; showEmptyView hides it again.
        binding.editBar.actionLayout.visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        super.showEmptyView()
        val binding = binding as FragmentNotificationListBinding
        binding.editBar.actionLayout.visibility = View.GONE
    }

    override fun onNavClick() {
        // When the adapter is missing or not a NotificationAdapter, the check below is false, so
        // navigation goes straight back.
        val binding = binding as FragmentNotificationListBinding
        val adapter = binding.recyclerView.adapter as? NotificationAdapter
        // asks for confirmation only while some items are selected
        if (adapter?.items?.any { it.checked } == true) {
            if (cancelEditDialog == null) {
                val dialogBuilder =
                    ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        message = getString(R.string.fd_cancel_edit)
                        positiveText = getString(R.string.fd_leave)
                        negativeText = getString(R.string.fd_action_cancel)
                    }
                dialogBuilder.listener = DialogButtonListener(this)
                cancelEditDialog = dialogBuilder.build()
            }
            cancelEditDialog?.show()
        } else {
            goBack()
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return NotificationAdapter(mode, this)
    }

    override fun canRefresh(): Boolean {
        return false
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
