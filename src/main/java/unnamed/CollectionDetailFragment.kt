/*
 * Fragment that shows an invitation notification for a promotion collection and lets the merchant
 * request to join it or view an existing submission. onViewCreated wires the list, action bar and
 * button, then asks the presenter to load the notification whose id is stored in the arguments.
 * showItem keeps the converted collection in `collection` and shows a header row; onRefresh, when
 * called, appends the summary, info and cut-off rows and sets up the button from that collection.
 * Results go to both the target fragment and the hosting activity through finishWithResult.
 * onRefresh forces the locale to "vi", and onDestroyView restores the app language.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionActivity
import com.dornelia.foody.nowmerchant.ui.notification.detail.NotificationDetailPresenter

/**
 * Screen for invitation by collection
 */
class CollectionDetailFragment : BaseViewFragment<FragmentInvitationBinding, NotificationDetailPresenter>(),
        SelectionView, FdActionBar.FdActionBarListener, View.OnClickListener, RefreshCallback3 {
    /**
     * Read from the arguments on every access. requireArguments throws if the fragment has no
     * arguments, so instances should come from newInstance, which stores this key; a missing key
     * gives 0.
     */
    val notificationId: Int
        get() = requireArguments().getInt("notification id")

    /**
     * Built on the first right-action click and reused afterwards.
     */
    var optionsDialog: BottomOptionDialog? = null
    val adapter = InvitationAdapter(this)

    /**
     * Stays null until showItem receives an invitation with a price-slash part; onRefresh, onClick
     * and onActivityResult do nothing while it is null.
     */
    var collection: PromotionCampaign? = null

    /**
     * Builds the binding by hand. Each required view is looked up in turn, and missingId is
     * advanced before each lookup, so the exception names the first view not found. For example,
     * if btn_action and fd_action_bar exist but rv_promotion_detail does not, the message carries
     * the resource name of rv_promotion_detail. The root is cast to RelativeLayout, so the
     * layout's root must be one.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInvitationBinding {
        val view = inflater.inflate(R.layout.fragment_invitation, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_action
        val button = view.findViewById<Button>(R.id.btn_action)
        if (button != null) {
            missingId = R.id.fd_action_bar
            val actionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (actionBar != null) {
                missingId = R.id.rv_promotion_detail
                val recyclerView = view.findViewById<RecyclerView>(R.id.rv_promotion_detail)
                if (recyclerView != null) {
                    missingId = R.id.vg_action
                    val actionGroup = view.findViewById<FrameLayout>(R.id.vg_action)
                    if (actionGroup != null) {
                        return FragmentInvitationBinding(view as RelativeLayout, button, actionBar,
                                recyclerView, actionGroup)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Before the presenter is returned, its dependencies are injected from the user component of
     * the application instance.
     */
    override fun createPresenter(): NotificationDetailPresenter {
        return NotificationDetailPresenter(this).apply {
            FoodyApp.getInstance().userComponent.inject(this)
        }
    }

    /**
     * Shows a deletion toast, reports the id with result code 0 (the value of RESULT_CANCELED) and
     * then leaves the screen.
     */
    override fun showSelected(selected: Int) {
        ToastUtils.showShortToast(context, R.string.fd_deleted)
        finishWithResult(selected, 0)
        activity?.onBackPressed()
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    override fun onTitleClick() {
    }

    /**
     * Sends one Intent, with the id under "adfb", to the target fragment if one was set and also
     * as the activity result. The activity keeps only the last setResult, so a later call
     * overrides an earlier one.
     */
    fun finishWithResult(notificationId: Int, resultCode: Int) {
        val data = Intent().apply { putExtra("adfb", notificationId) }
        targetFragment?.onActivityResult(targetRequestCode, resultCode, data)
        activity?.setResult(resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPromotionDetail.let {
            UIUtils.setVerticalLayout(it, requireContext())
            it.adapter = adapter
        }
        binding.fdActionBar.setActionListener(this)
        binding.btnAction.setOnClickListener(this)
        presenter.loadNotificationDetail(notificationId)
    }

    /**
     * Nothing happens once the fragment is being removed. A response is shown only if its
     * invitation has a priceSlashInvitation; otherwise the empty view appears. The list is reset
     * to a single header row, so repeated loads do not stack headers.
     */
    override fun showItem(response: InvitationNotification) {
        if (isRemoving) return

        if (response.invitation != null && response.invitation?.priceSlashInvitation != null) {
            showProgress(false)
            collection = response.invitation?.toOrderDetail()
            // report the loaded notification back to the caller
            finishWithResult(response.id, Activity.RESULT_OK)
            val notify = InvitationHeader(response.message)
            adapter.items.clear()
            adapter.items.add(notify)
            adapter.notifyDataSetChanged()
            hideEmptyView()
        } else {
            showEmptyView()
        }
    }

    /**
     * Does nothing until the fragment is attached. Rows are appended after whatever the adapter
     * already holds, so this relies on the header from showItem, and a second call appends the
     * three rows again.
     */
    override fun onRefresh() {
        if (!isAdded) return

        hideLoading2()
        LocaleUtils.updateLocale(resources, "vi")
        binding.fdActionBar.setActionTitle(R.string.fd_message_detail)
        collection?.apply {
            updateActionButton(this.invitationStatus, this.promotionRequestId)
            val items = arrayListOf<BaseListItem>()

            // Range dates arrive in seconds and are turned into milliseconds. The start comes from
            // the first range and the end from the last, with null counted as 0. For example,
            // startDate 1_600_000_000 becomes 1_600_000_000_000. An empty list gives 0 for both.
            val startTime: Long
            val endTime: Long
            if (this.rangeBases.isNotEmpty()) {
                startTime = (this.rangeBases[0]?.startDate ?: 0L) * 1000L
                endTime = (this.rangeBases[this.rangeBases.size - 1]?.endDate ?: 0L) * 1000L
            } else {
                startTime = 0
                endTime = 0
            }

            items.add(DiscountSummaryItem(this.discountType,
                    this.minDiscount,
                    startTime,
                    endTime,
                    this.isDiscountAllMenu,
                    this.isApplyOnTopping,
                    this.minItemPrice))
            items.add(InvitationInfoItem(this.minMerchantPay))
            items.add(CutOffDateItem(this.cutOffDateTime))
            adapter.items.addAll(items)
            // Notifies only the new tail: with one header and three new rows the size is 4, so the
            // range starts at 4 - 3 = 1 with a count of 3.
            adapter.notifyItemRangeInserted(adapter.items.size - items.size, items.size)
        }
    }

    /**
     * Handles only the not-found code. It reports a cancel with the argument id, shows a toast and
     * goes back, then returns true to mark the error as handled; every other code returns false.
     */
    override fun isValid(errorCode: String?): Boolean {
        if (errorCode == "error_notification_not_found") {
            finishWithResult(notificationId, Activity.RESULT_CANCELED)
            UIUtils.showToast(R.string.fd_collection_not_found)
            UIUtils.handleBackPress(this)
            return true
        }
        return false
    }

    /**
     * The button is always made visible. The label checks requestId first, so an existing
     * submission shows the view-submission text even when status is 3. For example, requestId 0
     * with status 2 gives the expired text and a disabled button.
     */
    fun updateActionButton(status: Byte, requestId: Long) {
        val button = binding.btnAction
        button.visibility = View.VISIBLE
        // requires flag 0x20 in the cached role flags
        button.isEnabled = (presenter.dataCache.roleFlags and 0x20L != 0L)
                && (requestId > 0L || status == 1.toByte())
        button.text = when {
            requestId > 0 -> getString(R.string.fd_view_your_submission)
            status == 1.toByte() -> getString(R.string.fd_request_to_join)
            status == 3.toByte() -> getString(R.string.fd_collection_no_longer_available)
            else -> getString(R.string.fd_collection_is_expired)
        }
    }

    /**
     * Inside JoinCollectionActivity, the join form is added over android.R.id.content in edit
     * mode. Elsewhere, that activity is started with REQUEST_CREATE_COLLECTION and two flags taken
     * from whether promotionRequestId is positive; exactly one of the flags is true.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_action) {
            collection?.let {
                if (activity is JoinCollectionActivity) {
                    // edit mode
                    val bundle = bundleOf("a" to it,
                            "is_edit_mode" to true,
                            "is_need_promotion_detail" to false)
                    UIUtils.addFragment(this, JoinPromotionFragment().apply {
                        arguments = bundle
                    }, android.R.id.content)
                } else {
                    JoinCollectionActivity.startForResult(this, it,
                            REQUEST_CREATE_COLLECTION,
                            it.promotionRequestId <= 0,
                            it.promotionRequestId > 0)
                }
            }
        }
    }

    // update action button after view/edit/create a submission
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for REQUEST_CREATE_COLLECTION is used. A missing "b" extra gives 0,
        // which puts the button back in the no-submission state.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CREATE_COLLECTION) {
            collection?.let {
                it.promotionRequestId = data.getLongExtra("b", 0)
                updateActionButton(it.invitationStatus, it.promotionRequestId)
            }
        }
    }

    /**
     * Restores the app language before the view goes away, undoing the "vi" forced in onRefresh.
     */
    override fun onDestroyView() {
        LocaleUtils.updateLocale(resources, FoodyApp.getInstance().languageCode)
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_CREATE_COLLECTION = 0x101F

        /**
         * Stores the id under the same key that notificationId reads. The target fragment and
         * request code are set only when a target is given, and finishWithResult reports to them.
         */
        fun newInstance(notificationId: Int, requestCode: Int, targetFragment: Fragment?): CollectionDetailFragment {
            val fragment = CollectionDetailFragment()
            val bundle = Bundle()
            bundle.putInt("notification id", notificationId)
            fragment.arguments = bundle
            targetFragment?.let {
                fragment.setTargetFragment(it, requestCode)
            }
            return fragment
        }
    }

    /**
     * The dialog is built once with a single delete option whose clicks go to OwnerClickListener2,
     * which holds this fragment. If the dialog's adapter is not an OptionListAdapter, the safe
     * cast leaves the options unset.
     */
    override fun onRightActionClick() {
        if (!isAdded) return
        if (optionsDialog == null) {
            val context = requireContext()
            val adapter = OptionListAdapter(OwnerClickListener2(this))
            val dialog = BottomOptionDialog(context, adapter)
            (dialog.getAdapter() as? OptionListAdapter)?.setOptions(
                    arrayListOf(IconStyle(R.drawable.ic_delete_black, R.string.fd_delete_msg)))
            optionsDialog = dialog
        }
        optionsDialog?.show()
    }
}
