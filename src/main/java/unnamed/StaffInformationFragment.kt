/*
 * Shows one staff member's details and submits them in one of three modes read from the fragment
 * arguments: adding a new staff member, editing an existing one, or reviewing a pending one.
 * onCreate reads the branch and the optional staff record from the arguments, and onViewCreated
 * then configures the views for the mode and fills them from the record. User edits change
 * roleType, the active switch and the text fields, and each change re-runs
 * updateSubmitButtonState. The positive button sends a create or update request through the
 * presenter, and onDataLoaded returns the resulting staff and branch to the hosting activity as
 * its result. Dialogs and the branch picker report back through the listener methods this fragment
 * implements.
 */
package unnamed


import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementActivity
import com.dornelia.foody.nowmerchant.ui.home.account.staff.detail.StaffInformationPresenter

/**
 * Serves as its own click listener, action bar listener and role-picker listener, so every
 * callback below reads and writes the same roleType, selectedBranch and binding.
 */
class StaffInformationFragment : BaseViewFragment<FragmentStaffInformationBinding, StaffInformationPresenter>(), PageCountListener, View.OnClickListener, FdActionBar.FdActionBarListener, DateSelectListener {
    // Screen mode: 1 adds a new staff, 2 edits a staff, 3 reviews a pending staff
    private val role by lazy(LazyThreadSafetyMode.NONE){ requireArguments().getByte("c") }
    // Staff role: 1 manager, 2 employee, 3 reporter
    private var roleType: Byte = 2

    /**
     * Null when adding a new staff member; in that case the positive button sends a create request
     * instead of an update.
     */
    private var staffData : StaffItem?=null
    /**
     * Set from the arguments in onCreate, then replaced when a different branch comes back from
     * the branch picker.
     */
    private lateinit var selectedBranch: NamedParcelable


    /**
     * Holds the last dialog shown, so onDestroyView can dismiss it.
     */
    private var currentlyDialogModel: ConfirmDialog? = null
    /**
     * Created on the first tap on the role field and reused after that, keeping its options and
     * title.
     */
    private var rolePicker: OptionWheelDialog?=null

    /**
     * Called by the role wheel after a pick, so the role label, submit state and warning line all
     * follow the new roleType.
     */
    override fun onOptionSelected(wheelOption: TypedValue2) {
        this.roleType = wheelOption.type.toByte()
        showRoleLabel()
        updateSubmitButtonState()
        updateWarningVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only review mode starts with the button enabled; the other modes wait until an edit
        // makes updateSubmitButtonState enable it.
        binding!!.btnPositive.isEnabled = role.toInt() == 3

        // The branch section is hidden while editing, and the tip follows the section's
        // visibility.
        binding!!.groupRestaurant.visibility = if (role.toInt() != 2) View.VISIBLE else View.GONE
        binding!!.tvTip.visibility = if (binding!!.groupRestaurant.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding!!.groupEmail.visibility = View.GONE

        // Email and phone can be typed only when adding; in the other modes they just show the
        // existing record.
        binding!!.etEmail.isEnabled = role.toInt() == 1
        binding!!.etPhone.isEnabled = role.toInt() == 1
        binding!!.groupAvatar.visibility = if (role.toInt() != 1) View.VISIBLE else View.GONE

        binding!!.btnNegative.visibility = if (role.toInt() != 1) View.VISIBLE else View.GONE
        when (role.toInt()) {
            1 -> {
                binding!!.fdActionBar.setActionTitle(R.string.fd_add_new_staff)
                binding!!.btnPositive.setText(R.string.fd_action_add)
                binding!!.tvTip.text = getString(R.string.fd_add_new_staff_tip)
            }
            2 -> {
                binding!!.fdActionBar.setActionTitle(getString(R.string.fd_edit_label))
                binding!!.btnPositive.setText(R.string.fd_save)
                binding!!.btnNegative.text = getString(R.string.fd_remove_staff)
                binding!!.btnNegative.setBackgroundResource(R.drawable.selector_btn_red_outline)
                binding!!.btnNegative.setTextColor(UIUtils.getFragmentThemeColor(this,R.color.btn_red_content_color))
            }
            3 -> {
                binding!!.fdActionBar.setActionTitle(getString(R.string.fd_pending_staff))
                binding!!.tvTip.text = getString(R.string.fd_approved_staff_tip)
                binding!!.btnPositive.text = getString(R.string.fd_save_and_accept)
                binding!!.btnNegative.text = getString(R.string.fd_decline)
                binding!!.btnNegative.setBackgroundResource(R.drawable.selector_btn_red_outline)
                binding!!.btnNegative.setTextColor(UIUtils.getFragmentThemeColor(this,R.color.btn_red_content_color))
            }
        }


        // roleType must come from the record before showRoleLabel and updateWarningVisibility run
        // below, or they would show the default employee role.
        staffData?.let { old ->
            roleType = old.staffRole
            Glide.with(this)
                    .asDrawable()
                    .load(old.avatarUrl)
                    .circleCrop()
                    .placeholder(R.drawable.ic_user)
                    .into(binding!!.ivAvatar)
            binding!!.tvName.text = old.name
            binding!!.etEmail.setText(old.email)
            binding!!.etPhone.setText(old.phone)
            // Checked when reviewing or when the record's status is 1. For example, edit mode with
            // status 2 starts unchecked, while review mode with status 2 starts checked.
            binding!!.swActive.isChecked = !(role.toInt() != 3 && old.status.toInt() != 1)
        }
        updateWarningVisibility()
        showRoleLabel()
        showSelectedBranch()
        binding!!.btnNegative.setOnClickListener(this)
        binding!!.tvRole.setOnClickListener(this)
        binding!!.swActive.setOnClickListener(this)
        binding!!.btnPositive.setOnClickListener(this)
        binding!!.tvBranch.setOnClickListener(this)
        binding!!.fdActionBar.setActionListener(this)
        // A single watcher instance is attached to both the email field and the phone field.
        val textWatcher = StaffFieldWatcher(this)
        binding!!.etEmail.addTextChangedListener(textWatcher)
        binding!!.etPhone.addTextChangedListener(textWatcher)
    }

    /**
     * Dependencies are injected into the presenter before it is handed back to the base class.
     */
    override fun createPresenter(): StaffInformationPresenter {
        val presenter = StaffInformationPresenter(this)
        FoodyApp.getInstance().userComponent.inject(presenter)
        return presenter
    }

    /**
     * Looks up every required view by id and builds the binding from them, with the root cast to
     * LinearLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStaffInformationBinding {
        val view = inflater.inflate(R.layout.fragment_staff_information, container, false)
        // Fails with the resource name of the first view missing from the layout
        fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The first id that is not found stops the lookup with an exception that names that
        // resource.
        val btnNegative = view.findViewById<Button>(R.id.btn_negative) ?: missingView(R.id.btn_negative)
        val btnPositive = view.findViewById<Button>(R.id.btn_positive) ?: missingView(R.id.btn_positive)
        val containerAction = view.findViewById<LinearLayout>(R.id.container_action) ?: missingView(R.id.container_action)
        val emailDivider = view.findViewById<View>(R.id.email_divider) ?: missingView(R.id.email_divider)
        val etEmail = view.findViewById<EditText>(R.id.et_email) ?: missingView(R.id.et_email)
        val etPhone = view.findViewById<EditText>(R.id.et_phone) ?: missingView(R.id.et_phone)
        val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar) ?: missingView(R.id.fd_action_bar)
        val fdEmailLabel = view.findViewById<TextView>(R.id.fd_email_label) ?: missingView(R.id.fd_email_label)
        val fdPhoneLabel = view.findViewById<TextView>(R.id.fd_phone_label) ?: missingView(R.id.fd_phone_label)
        val groupAvatar = view.findViewById<Group>(R.id.group_avatar) ?: missingView(R.id.group_avatar)
        val groupEmail = view.findViewById<Group>(R.id.group_email) ?: missingView(R.id.group_email)
        val groupRestaurant = view.findViewById<Group>(R.id.group_restaurant) ?: missingView(R.id.group_restaurant)
        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar) ?: missingView(R.id.iv_avatar)
        val lineRole = view.findViewById<View>(R.id.line_role) ?: missingView(R.id.line_role)
        val swActive = view.findViewById<SwitchCompat>(R.id.sw_active) ?: missingView(R.id.sw_active)
        val tvActiveLabel = view.findViewById<TextView>(R.id.tv_active_label) ?: missingView(R.id.tv_active_label)
        val tvAddNewTo = view.findViewById<TextView>(R.id.tv_add_new_to) ?: missingView(R.id.tv_add_new_to)
        val tvBranch = view.findViewById<TextView>(R.id.tv_branch) ?: missingView(R.id.tv_branch)
        val tvBranchLabel = view.findViewById<TextView>(R.id.tv_branch_label) ?: missingView(R.id.tv_branch_label)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label) ?: missingView(R.id.tv_label)
        val tvName = view.findViewById<TextView>(R.id.tv_name) ?: missingView(R.id.tv_name)
        val tvRole = view.findViewById<TextView>(R.id.tv_role) ?: missingView(R.id.tv_role)
        val tvRoleLabel = view.findViewById<TextView>(R.id.tv_role_label) ?: missingView(R.id.tv_role_label)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip) ?: missingView(R.id.tv_tip)
        val tvWarning = view.findViewById<TextView>(R.id.tv_warning) ?: missingView(R.id.tv_warning)
        return FragmentStaffInformationBinding(view as LinearLayout, btnNegative,
                btnPositive, containerAction, emailDivider, etEmail, etPhone,
                fdActionBar, fdEmailLabel, fdPhoneLabel, groupAvatar, groupEmail,
                groupRestaurant, ivAvatar, lineRole, swActive, tvActiveLabel,
                tvAddNewTo, tvBranch, tvBranchLabel, tvLabel, tvName,
                tvRole, tvRoleLabel, tvTip, tvWarning)
    }

    /**
     * The new branch goes under "a" and the converted staff under "b". The result is set and the
     * activity finished only when the host is StaffManagementActivity; with any other host nothing
     * happens.
     */
    override fun onDataLoaded(staff: UserInfo2, isLoadMore: Boolean) {
        val intent = Intent()
        intent.putExtra("a",selectedBranch)
        intent.putExtra("b", staff.toCartModel())

        val activity = this.activity
        if (activity is StaffManagementActivity){
            activity.setResult(RESULT_OK,intent)
            activity.finish()
        }
    }

    /**
     * The received integer is used as a string resource id for the error message. The call does
     * nothing once the fragment is detached.
     */
    override fun setPageCount(totalPage: Int) {
        if (!isAdded){
            return
        }
        val builder = ConfirmDialog.AlertDialogBuilder(context)
        builder.setTitle(R.string.fd_error)
        builder.message = resources.getString(totalPage)
        builder.setPositiveButton(R.string.fd_got_it)
        val dialog = builder.build()
        dialog.show()
        // Kept so the dialog is dismissed together with the view.
        currentlyDialogModel = dialog

    }


    override fun onClick(v: View?) {
        val viewId = v?.id


        when (viewId) {
            binding!!.btnNegative.id -> {
                // Ask for confirmation before removing or declining the staff
                if (!isAdded ||staffData == null) {
                    return
                }
                // In review mode the dialog asks to decline the pending staff; otherwise it asks
                // to remove the staff.
                val isDeclineJob = role.toInt() == 3
                val message = if (isDeclineJob) R.string.fd_decline_staff_message else R.string.fd_delete_staff_message
                val label = if (isDeclineJob) R.string.fd_decline else R.string.fd_remove
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.setMessage(message)
                builder.setPositiveButton(label)
                builder.setNegativeButton(R.string.fd_action_cancel)
                builder.listener = DialogConfirmListener2(this)
                val dialog = builder.build()
                dialog.show()
                currentlyDialogModel = dialog
            }
            binding!!.tvRole.id -> {
                if (!isAdded) {
                    return
                }
                // The wheel offers only employee (2) and manager (1); a reporter role (3) can only
                // come from an existing record.
                if (rolePicker == null) {
                    val opts = listOf(
                            TypedValue2(2, getString(R.string.fd_employee)),
                            TypedValue2(1, getString(R.string.fd_manager))
                    )
                    rolePicker = OptionWheelDialog(requireContext(), opts, this).apply {
                        setTitleText(R.string.fd_select_role)
                    }
                }
                val dialog = rolePicker!!
                dialog.show()
                // The current role is selected after show so the wheel opens on it.
                dialog.selectOption(roleType.toInt())
            }
            binding!!.btnPositive.id->{
                val isActive = binding!!.swActive.isChecked
                // A checked switch sends status 1 and an unchecked switch sends status 2.
                val status: Byte = if (isActive) 1 else 2
                val staffOld = staffData
                if (staffOld!=null){
                    submitStaffUpdate(status)
                }else{
                    val branchId = selectedBranch.id
                    val email = binding!!.etEmail.text.toString()
                    val phone = binding!!.etPhone.text.toString()
                    val presenter =presenter as StaffInformationPresenter
                    presenter.mCallback.showLoading()
                    val task = presenter.staffInformationTask
                    // Email and phone are normalized before they go into the create request,
                    // together with the branch, status and chosen role.
                    task.param = StaffContract.CreateStaffRequest(branchId, UIUtils.normalizeInput(email), UIUtils.normalizeInput(phone), status, roleType)
                    presenter.execute(task, StaffInformationCallback(presenter))
                }

            }
            binding!!.swActive.id->{
                // Toggling the switch can make the edit differ from the record, so the button
                // state is recomputed.
                updateSubmitButtonState()
            }
            binding!!.tvBranch.id->{

                val branch = selectedBranch
                val title = getString(R.string.fd_switch_branch)
                val arguments = Bundle()
                arguments.putString("d",title)
                // The current branch is passed as the preselected entry, and the picker's answer
                // comes back through onActivityResult with request code 6.
                arguments.putParcelableArrayList("a", arrayListOf<NamedParcelable>(branch))
                arguments.putByte("c",1)
                arguments.putLong("e",64L)
                val Fragment = SelectRestaurantFragment()
                Fragment.arguments = arguments
                Fragment.setTargetFragment(this, 6)
                UIUtils.addFragment(this,Fragment, android.R.id.content)
            }
        }
    }

    /**
     * Assumes staffData is set. It sends the branch, the record's user and request ids, the new
     * status and roleType, and shows loading until the observer reports back.
     */
    fun submitStaffUpdate(status: Byte) {
        val presenter = presenter as StaffInformationPresenter
        val branchId = selectedBranch.id
        val userId = staffData!!.userId
        val requestId = staffData!!.requestId
        presenter.mCallback.showLoading()
        val task = presenter.staffAccountTask
        task.param = StaffContract.UpdateStaffRequest(branchId, userId, requestId, status, roleType)
        presenter.execute(task, StaffInformationObserver(presenter))
    }

    /**
     * Open dialogs are dismissed before the view goes away, so they do not outlive the screen.
     */
    override fun onDestroyView() {
        currentlyDialogModel?.dismiss()
        rolePicker?.dismiss()
        super.onDestroyView()
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * Only the first returned branch is used. An empty or missing list, or the same branch id,
     * leaves the current selection and label unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null && requestCode == 6) {
            val uRestaurants = data.getParcelableArrayListExtra<NamedParcelable>("a") ?: listOf()
            if (uRestaurants.isNotEmpty()) {
                val user = uRestaurants[0]
                if (selectedBranch.id != user.id) {
                    selectedBranch = user
                    showSelectedBranch()
                }
            }
        }
    }

    fun updateSubmitButtonState() {
        if (isAdded) {
            binding!!.btnPositive.isEnabled = when(role.toInt()){
                1->{
                    (binding!!.etEmail.text != null&&binding!!.etEmail.text!!.isNotEmpty()&& Patterns.EMAIL_ADDRESS.matcher(binding!!.etEmail.text.toString()).matches())
                            ||binding!!.etPhone.text.length>=10
                }
                2->{
                    (roleType!=staffData!!.staffRole||binding!!.swActive.isChecked!=(staffData!!.status.toInt()==1))
                }
                else->{
                    true
                }
            }
        }
    }

    /**
     * The warning appears only for role 3, and the role divider is hidden whenever the warning is
     * visible, so only one of the two is shown.
     */
    private fun updateWarningVisibility(){
        binding!!.tvWarning.visibility = if (roleType.toInt()==3)View.VISIBLE else View.GONE
        binding!!.lineRole.visibility = if (binding!!.tvWarning.visibility==View.VISIBLE)View.GONE else View.VISIBLE
    }

    private fun showSelectedBranch() {
        binding!!.tvBranch.text = selectedBranch.name
    }

    /**
     * Role 1 shows manager and role 3 shows reporter; any other value, including the default 2,
     * shows employee.
     */
    private fun showRoleLabel(){
        binding!!.tvRole.setText(when(roleType.toInt()){
            1->R.string.fd_manager
            3->R.string.fd_reporter
            else->R.string.fd_employee
        })
    }

    /**
     * Runs before onViewCreated, so both fields are ready when the views are filled. A missing
     * branch argument throws here; a missing staff argument selects the add flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedBranch = requireArguments().getParcelable<NamedParcelable>("a")!!
        staffData = requireArguments().getParcelable("b")
    }

    companion object {
        const val UNSET_VALUE = 0
    }



}
