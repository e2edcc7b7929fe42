/*
 * Lists the staff passed in the arguments and opens a detail screen for a tapped row. Argument "a"
 * holds the StaffItem list and "b" the NamedParcelable profile, which is forwarded to the detail
 * fragment. A tap arrives through onPositionChanged and adds a StaffInformationFragment that
 * targets this fragment. When that screen returns RESULT_OK with a StaffItem, the row is removed,
 * and a StaffManagementActivity host finishes with the same result. When the fragment is shown
 * again with no rows left, it pops itself off the back stack.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementActivity

class StaffListFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), PositionCallback {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The adapter receives this fragment as its PositionCallback, and rows are selectable.
     */
    val staffAdapter = StaffAdapter(this, isSelectable = true)

    /**
     * Only on becoming visible with an empty list, so an empty screen is not left on the back
     * stack.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && staffAdapter.items.isEmpty()) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * There is no presenter; the screen works from its arguments alone.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentStaffBinding).actionBar.setActionTitle(R.string.fd_pending_staff)

        (binding as FragmentStaffBinding).recyclerView.apply {
            CommonUtils2.applyRecyclerContext(this, "", "context", this)
            adapter = staffAdapter
            addItemDecoration(StaffInfoSpacingDecoration(context))
        }

        // requireArguments throws if no arguments were set, but a missing "a" list gives an empty
        // adapter.
        val staffList =
            requireArguments().getParcelableArrayList<StaffItem>("a") ?: emptyList()

        staffAdapter.submitData(staffList)

        (binding as FragmentStaffBinding).actionBar.setActionListener(BackActionListener2(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 61441 is the request code used when opening the staff information screen
        if (requestCode == 61441) {
            // A cancelled result or a missing intent leaves both the list and the activity
            // untouched.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The !! throws if the result intent has no StaffItem under "b".
                val removedStaff = data.getParcelableExtra<StaffItem>("b")!!
                val staffId = removedStaff.uid
                // Matches by uid and skips rows that are not StaffItem; gives -1 when nothing
                // matches.
                val index = staffAdapter.items.indexOfFirst { it is StaffItem && it.uid == staffId }
                // A row that was not found is skipped; notifyItemRemoved updates just the removed
                // position.
                if (index >= 0 && index < staffAdapter.items.size) {
                    staffAdapter.items.removeAt(index)
                    staffAdapter.notifyItemRemoved(index)
                }

                ((activity as? StaffManagementActivity)).let {
                    it?.setResult(Activity.RESULT_OK, data)
                    it?.finish()
                }
                return
            }
        }
    }

    override fun onPositionChanged(position: Int) {
        // getOrNull and the safe cast make out-of-range positions and rows that are not staff do
        // nothing.
        val item = staffAdapter.items.getOrNull(position) as? StaffItem

        item?.let { staff ->
            val profile = requireArguments().getParcelable<NamedParcelable>("b")!!

            // The detail screen's arguments are the profile under "a", the selected staff under
            // "b" and the byte 3 under "c".
            val args = bundleOf(
                "a" to profile,
                "b" to staff,
                "c" to 3.toByte()
            )

            val fragment = StaffInformationFragment().apply {
                setArguments(args)
                // Makes this fragment the target, so the detail screen can send its result back to
                // onActivityResult here.
                setTargetFragment(this@StaffListFragment, 61441)
            }

            UIUtils.addFragment(this, fragment)
        }
    }

    /**
     * Other methods cast binding to FragmentStaffBinding, so this must inflate that type.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentStaffBinding.inflate(inflater, container, false)
    }
}
