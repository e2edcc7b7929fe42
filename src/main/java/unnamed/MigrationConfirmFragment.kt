/*
 * Shows a migration confirmation screen whose layout follows the presenter's reply. inflateBinding
 * looks up every view by hand into a binding. onViewCreated then wires the listeners, rewrites the
 * policy links, indents the bullet notes and asks the presenter for the user role and the
 * migration status. The presenter answers through the RoleView methods: showUserRole sets
 * isManager, which picks the warning dialog's buttons. showOptionSelected swaps the manager and
 * staff groups and sets closeVisible, which the back handler reads. Returning from request code
 * 4129 checks the status again.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.model.UserRoleType
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmPresenter

class MigrationConfirmFragment : BaseViewFragment<FragmentMigrationConfirmBinding, MigrationConfirmPresenter>(),
        RoleView {

    /**
     * Stays false until the role reply arrives. Until then createWarningDialog builds the staff
     * version.
     */
    var isManager = false

    /**
     * Copied from each reply's closeButtonVisible. While it is false, the back callback still
     * consumes back presses but does nothing.
     */
    var closeVisible = true

    /**
     * Created once per fragment and reused across status checks. The notice_manager action
     * replaces its managers list.
     */
    val adapter: ManagerListAdapter = ManagerListAdapter()

    /**
     * Uses compact mode on API 24 and above and the one-argument legacy call on older versions.
     */
    fun formatHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
    }

    /**
     * Makes wrapped lines line up under the text after the bullet. The prefix width, measured with
     * the view's own paint, indents every line but the first. Example: if " · " measures 12.7
     * pixels, toInt truncates it to 12, so lines two onward start 12 pixels in while line one
     * starts at 0.
     */
    fun applyLeadingMargin(view: TextView, prefix: String, message: CharSequence) {
        val firstLineIndent = view.paint.measureText(prefix).toInt()
        val spannableString = SpannableString(message)
        spannableString.setSpan(
            LeadingMarginSpan.Standard(0, firstLineIndent),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While closing is allowed, back shows the close warning instead of leaving
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (closeVisible) {
                        createWarningDialog().show()
                    }
                }
            })
        val itemDecoration = ManagerItemDecoration(this)
        with(binding!!) {
            // The refresh listener gets both the binding and the fragment.
            swipeRefresh.setOnRefreshListener(MigrationRefreshListener(this, this@MigrationConfirmFragment))
            migrationClose.setOnClickListener(ShowDialogClickListener(this@MigrationConfirmFragment))
            migrationRestaurantName.text = "${getString(R.string.fd_shop_name)}: " +
                    presenter.dataCache.restaurantName
            migrationRestaurantId.text = "${getString(R.string.fd_shop_id)}: " +
                    presenter.dataCache.restaurantId
            managerRecycler.adapter = adapter
            managerRecycler.addItemDecoration(itemDecoration)
            migrationCheck.setOnCheckedChangeListener(ToggleEnableListener(this))
            // This cast throws unless the layout text already carries spans, such as text from an
            // HTML string resource.
            val policyText = migrationPolicy.text as Spanned
            val spannable = SpannableStringBuilder(policyText)
            val end: Int = policyText.length
            // Spans are read from the original text and edited on the copy, so removing them does
            // not disturb the loop. Each URLSpan is replaced over the same range by a
            // MigrationLinkSpan that carries the URL, the fragment and the policy category string.
            val allSpans = policyText.getSpans(0, end, URLSpan::class.java)
            val category = getString(R.string.fd_migration_policy)
            allSpans.forEach { urlSpan ->
                val url: String = urlSpan.url
                spannable.setSpan(
                        MigrationLinkSpan(url, this@MigrationConfirmFragment, category),
                    spannable.getSpanStart(urlSpan),
                    spannable.getSpanEnd(urlSpan),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.removeSpan(urlSpan)
            }
            migrationPolicy.text = spannable
            // Without LinkMovementMethod the replacement spans would not receive taps.
            migrationPolicy.movementMethod = LinkMovementMethod.getInstance()
            // Each note is the bullet followed by its HTML string, indented by the bullet's own
            // width.
            applyLeadingMargin(managerAgreement, " · ",
                    SpannableStringBuilder(" · ").append(formatHtml(getString(R.string.fd_migration_agreement))))
            applyLeadingMargin(managerBindPhone, " · ",
                    SpannableStringBuilder(" · ").append(formatHtml(getString(R.string.fd_migration_bind_phone))))
            applyLeadingMargin(migrationWallet, " · ",
                SpannableStringBuilder(" · ").append(formatHtml(getString(R.string.fd_migration_wallet_note))))
            applyLeadingMargin(migrationPayout, " · ",
                SpannableStringBuilder(" · ").append(formatHtml(getString(R.string.fd_migration_payout_note))))
            applyLeadingMargin(migrationWithdraw, " · ",
                SpannableStringBuilder(" · ").append(formatHtml(getString(R.string.fd_migration_withdraw_note))))
        }
        // These requests go out only after the views and listeners exist, because their replies
        // write into the binding.
        presenter.loadUserRole()
        presenter.checkMigrationStatus()
    }

    override fun showUserRole(userRoleType: UserRoleType) {
        // Any role other than MANAGER counts as staff.
        isManager = userRoleType == UserRoleType.MANAGER
    }

    override fun showOptionSelected(reply: MigrationReply.Data) {
        // An unknown action changes nothing here, and only the close button below is updated. The
        // two manager branches differ in whether the bind-phone note shows and which listener the
        // confirm button gets.
        when (reply.action) {
            "confirm_migration" -> {
                binding!!.managerGroup.visibility = View.VISIBLE
                binding!!.staffGroup.visibility = View.GONE
                binding!!.managerBindPhone.visibility = View.GONE
                binding!!.migrationConfirm.setText(R.string.fd_migration_confirm)
                binding!!.migrationConfirm.setOnClickListener(MigrationConfirmClickListener(this))
                presenter.trackEvent("manager_upgrade_to_partner")
            }

            "notice_manager" -> {
                binding!!.managerGroup.visibility = View.GONE
                binding!!.staffGroup.visibility = View.VISIBLE
                // A null managers list leaves the adapter's previous list in place.
                reply.managers?.let { managers ->
                    adapter.managers = managers
                    adapter.notifyDataSetChanged()
                }
                presenter.trackEvent("employee_upgrade_to_partner")
            }

            "confirmed" -> {
                showEmptyState()
            }

            "bind_phone" -> {
                binding!!.managerGroup.visibility = View.VISIBLE
                binding!!.staffGroup.visibility = View.GONE
                binding!!.managerBindPhone.visibility = View.VISIBLE
                binding!!.migrationConfirm.setText(R.string.fd_migration_confirm_and_bind_phone)
                binding!!.migrationConfirm.setOnClickListener(PickerClickListener(this))
                presenter.trackEvent("manager_upgrade_to_partner")
            }
        }
        // Runs after every branch, including confirmed and unknown actions.
        closeVisible = reply.closeButtonVisible
        binding!!.migrationClose.visibility = if (closeVisible) View.VISIBLE else View.GONE
    }

    override fun showEmptyState() {
        // Adds the success screen over the activity's content view instead of replacing this
        // fragment, so this fragment stays underneath. The transaction is not put on the back
        // stack.
        parentFragmentManager.beginTransaction()
                .add(android.R.id.content, MigrationSuccessFragment())
                .commit()
    }

    override fun showTotalCount(itemCount: Int) {
        // If binding is null nothing happens. Any positive count shows the list, and zero hides
        // it.
        binding?.managerRecycler?.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(message: String) {
        ToastUtils.showToastText(context, message)
    }


    /**
     * Dependencies are injected into the presenter right after construction, before the fragment
     * uses it.
     */
    override fun createPresenter() = MigrationConfirmPresenter(this).also {
        FoodyApp.AppAccessor.getInstance().userComponent.inject(it)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMigrationConfirmBinding {
        val view = inflater.inflate(R.layout.fragment_migration_confirm, container, false)
        // Every view is required; the id of the first missing one is reported
        var id = R.id.header_background
        run {
            val headerBackground = view.findViewById<AppCompatImageView>(id) ?: return@run
            id = R.id.manager_agreement
            val managerAgreement = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.manager_bind_phone
            val managerBindPhone = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.manager_group
            val managerGroup = view.findViewById<Group>(id) ?: return@run
            id = R.id.manager_recycler
            val managerRecycler = view.findViewById<RecyclerView>(id) ?: return@run
            id = R.id.manager_todo
            val managerTodo = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_check
            val migrationCheck = view.findViewById<AppCompatCheckBox>(id) ?: return@run
            id = R.id.migration_close
            val migrationClose = view.findViewById<Button>(id) ?: return@run
            id = R.id.migration_confirm
            val migrationConfirm = view.findViewById<AppCompatButton>(id) ?: return@run
            id = R.id.migration_payout
            val migrationPayout = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_policy
            val migrationPolicy = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_reason
            val migrationReason = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_restaurant_id
            val migrationRestaurantId = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_restaurant_name
            val migrationRestaurantName = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_tell_manager
            val migrationTellManager = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_title
            val migrationTitle = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_wallet
            val migrationWallet = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.migration_withdraw
            val migrationWithdraw = view.findViewById<RobotoTextView>(id) ?: return@run
            id = R.id.staff_group
            val staffGroup = view.findViewById<Group>(id) ?: return@run
            // The root must be a SwipeRefreshLayout. It fills both the root and the swipeRefresh
            // slots of the binding.
            val swipeRefresh = view as SwipeRefreshLayout
            return FragmentMigrationConfirmBinding(swipeRefresh, headerBackground, managerAgreement,
                    managerBindPhone, managerGroup, managerRecycler, managerTodo, migrationCheck,
                    migrationClose, migrationConfirm, migrationPayout, migrationPolicy, migrationReason,
                    migrationRestaurantId, migrationRestaurantName, migrationTellManager, migrationTitle,
                    migrationWallet, migrationWithdraw, staffGroup, swipeRefresh)
        }
        // Reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fresh status may switch the screen to another action or to the success screen.
        if (requestCode == 4129) {
            presenter.checkMigrationStatus()
        }
    }

    /**
     * Managers get a dismissing positive button plus a later button handled by
     * DialogClickListener3. Staff get only an OK button handled by DialogClickListener3.
     */
    fun createWarningDialog(): Dialog {
        val activity = requireActivity()
        val builder = ConfirmDialog.AlertDialogBuilder(activity)
        builder.cancelable = false
        builder.message = getString(R.string.fd_migration_close_warning_content)
        if (isManager) {
            builder.title = getString(R.string.fd_migration_close_warning_manager_title)
            builder.setPositiveButton(R.string.fd_migration_deal)
            builder.positiveListener = DismissDialogClickListener
            builder.setNegativeButton(R.string.fd_later)
            builder.negativeListener = DialogClickListener3(activity)
        } else {
            builder.title = getString(R.string.fd_migration_close_warning_staff_title)
            builder.setPositiveButton(R.string.fd_ok)
            builder.positiveListener = DialogClickListener3(activity)
        }
        return builder.build().apply {
            // Cancelable is turned off on the built dialog as well as the builder, so back presses
            // and outside touches do not close it.
            setCancelable(false)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
