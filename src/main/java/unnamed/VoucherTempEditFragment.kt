/*
 * Shows a voucher template as an editable list of rows and sends the result to the presenter to
 * create or update the template. onViewCreated turns voucherTemplate into voucherItems, which the
 * adapter's differ displays. The submit click maps those rows back into a template, fills the
 * presenter's voucherTask param and executes it. Whether a template id exists decides between
 * create and edit mode, which picks the titles, the button text and the tracking keys. Exits go
 * through handleExit, which either pops the back stack at once or first asks to discard changes,
 * as judged by isTemplateUnchanged.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter
import kotlin.LazyThreadSafetyMode

class VoucherTempEditFragment : BaseVoucherErrorFragment<ViewBinding, BasePresenter<*>>(), WithdrawView, PromotionView2, FdActionBar.FdActionBarListener {
    /**
     * Working copy of the rows that are shown and edited. It is built in onViewCreated, read back
     * on submit and compared against the template to detect changes.
     */
    var voucherItems: MutableList<BaseEventHandler>? = null
    /**
     * Template being edited. When it is null or has no id, a new voucher is being created.
     */
    var voucherTemplate: VoucherTemplate? = null
    var optionList: List<OptionItem2>? = null
    var categoryList: List<ValidTimeInfo>? = null
    /**
     * Told to show loading just before this fragment pops itself after a successful save.
     */
    var editListener: VoucherListView? = null

    /**
     * Mode NONE skips locking, so this must only be touched from one thread. The adapter starts
     * from categoryList and optionList, but onViewCreated then submits voucherItems through its
     * differ.
     */
    val adapter: ProductAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductAdapter(this).apply {
            this.items = categoryList
            this.extras = optionList
            this.activity = this@VoucherTempEditFragment.activity
        }
    }
    /**
     * Enabled from the start, so while the view is alive system back goes to onNavClick and never
     * pops the screen directly.
     */
    var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { onNavClick() }
    }
    /**
     * For example, a template with id 12 puts the screen in edit mode, which brings the delete row
     * and the update texts. No template, or an id of null, means create mode.
     */
    val isCreateMode: Boolean get() = voucherTemplate?.voucherTemplateId == null

    /**
     * Injection has to happen before the presenter is returned, because the handlers read its
     * dataCache, voucherTask and analyticsHelper.
     */
    override fun createPresenter(): BasePresenter<*> {
        val presenter = VoucherTempEditPresenter(this)
        FoodyApp.getInstance().appComponent().inject(presenter)
        return presenter
    }

    /**
     * Binds the three required views by hand. missingId always holds the id currently being looked
     * up, so the thrown error names the first view that was not found.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VoucherTempEditBinding {
        val view = inflater.inflate(R.layout.fragment_voucher_template_edit_layout, container, false)
        var missingId = R.id.content_edit
        val contentEdit = view.findViewById<RecyclerView>(R.id.content_edit)
        if (contentEdit != null) {
            missingId = R.id.update_voucher
            val updateVoucher = view.findViewById<Button>(R.id.update_voucher)
            if (updateVoucher != null) {
                missingId = R.id.voucher_action_bar
                val actionBar = view.findViewById<FdActionBar>(R.id.voucher_action_bar)
                if (actionBar != null) {
                    return VoucherTempEditBinding(view as ConstraintLayout, contentEdit, updateVoucher, actionBar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as VoucherTempEditBinding).voucherActionBar.apply {
            setActionListener(this@VoucherTempEditFragment)
        }
        (binding as VoucherTempEditBinding).contentEdit.apply {
            // Sets up a vertical list with a fixed size and bottom spacing for each item. Reading
            // the lazy adapter here creates it on first use.
            UIUtils.setVerticalLayout(this, context)
            setHasFixedSize(true)
            addItemDecoration(ProductAdapter.BottomSpacingDecoration(context))
            adapter = this@VoucherTempEditFragment.adapter
        }
        // A missing template is mapped from an empty VoucherTemplate so that the create form still
        // gets its rows.
        voucherItems = VoucherMapper.toPromotionItems(voucherTemplate ?: VoucherTemplate()).toMutableList()
        // Only existing templates get the delete row. Appending it last keeps isTemplateUnchanged,
        // which compares only the template's own rows, from counting it as a change.
        if (voucherTemplate?.voucherTemplateId != null) {
            voucherItems?.add(VoucherPromotionDeleteData(voucherTemplate?.voucherTemplateId))
        }
        adapter.differ.submitList(voucherItems, ItemsSubmittedCallback(this))
        (binding as VoucherTempEditBinding).voucherActionBar.setActionTitle(if (isCreateMode) R.string.voucher_create else R.string.voucher_edit)
        (binding as VoucherTempEditBinding).updateVoucher.apply {
            setText(if (isCreateMode) R.string.fd_submit else R.string.fd_update)
            setSafeClickListener {
                // Blocks repeat taps while the request runs. handleError makes the button
                // clickable again if the request fails.
                isClickable = false
                val editPresenter = presenter as VoucherTempEditPresenter
                val template = voucherTemplate
                val items = voucherItems
                editPresenter.view.showLoading()
                if (items != null) {
                    // Rows are mapped back into a template. A null discount or minimum amount is
                    // sent as 0, and the template id stays null in create mode.
                    val edited = VoucherMapper.toVoucherTemplate(items)
                    val task = editPresenter.voucherTask
                    task.param = CreateOrEditVoucherParam(
                            template?.voucherTemplateId,
                            editPresenter.dataCache.selectedRestaurant,
                            edited.voucherType,
                            edited.discountAmount ?: 0,
                            edited.minOrderAmount ?: 0,
                            edited.validationTime)
                    editPresenter.execute(editPresenter.voucherTask, VoucherTempEditSubscriber(editPresenter))
                }

                // Tracking runs on every click, after the request has been started and whatever
                // its outcome.
                val isCreate = isCreateMode
                val submitted = VoucherMapper.toVoucherTemplate(voucherItems)
                val event = TrackingEntity("click", "foody_merchant_create_voucher", targetType = "update")
                val bundle = Bundle()
                // Merchant and template ids go only into edit events. Voucher fields are added
                // only when rows exist, and each one is skipped when its value is null.
                if (!isCreate) {
                    bundle.putString("merchant_id", editPresenter.dataCache.selectedRestaurant.toString())
                    voucherTemplate?.voucherTemplateId?.toString()?.let { bundle.putString("template_id", it) }
                }
                if (voucherItems != null) {
                    VoucherMapper.getLocalizedNote(submitted)?.let { bundle.putString("voucher_type", it) }
                    VoucherMapper.getLocalizedTitle(submitted)?.let { bundle.putString("voucher_title", it) }
                    submitted.discountAmount?.toString()?.let { bundle.putString("discount_amount", it) }
                    submitted.minOrderAmount?.toString()?.let { bundle.putString("min_order_amount", it) }
                    VoucherMapper.getTillTimeText(submitted)?.let { bundle.putString("valid_time", it) }
                }
                editPresenter.analyticsHelper.openDialog(if (isCreate) "create_voucher_track" else "edit_voucher_track", event, bundle)
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Logs a screen view on every resume, adding merchant and template ids only in edit mode.
     */
    override fun onResume() {
        super.onResume()
        if (isCreateMode) {
            val editPresenter = presenter as VoucherTempEditPresenter
            val event = TrackingEntity("view", "foody_merchant_create_voucher")
            editPresenter.analyticsHelper.openDialog("create_voucher_track", event, Bundle())
        } else {
            val editPresenter = presenter as VoucherTempEditPresenter
            val templateId = voucherTemplate?.voucherTemplateId?.toString()
            val event = TrackingEntity("view", "foody_merchant_edit_voucher")
            val bundle = Bundle()
            bundle.putString("merchant_id", editPresenter.dataCache.selectedRestaurant.toString())
            if (templateId != null) {
                bundle.putString("template_id", templateId)
            }
            editPresenter.analyticsHelper.openDialog("edit_voucher_track", event, bundle)
        }
    }

    /**
     * Delegates to hideLoading, which here closes the screen as a success rather than only hiding
     * a spinner.
     */
    override fun hideLoading3() {
        hideLoading()
    }

    /**
     * Makes the submit button clickable again, after the click handler blocked it, before the base
     * class handles the error.
     */
    override fun handleError(message: String?): Boolean {
        (binding as VoucherTempEditBinding).updateVoucher.isClickable = true
        return super.handleError(message)
    }

    /**
     * After the base handling, redraws only the first VoucherTitleData row. Nothing is redrawn
     * when there is none.
     */
    override fun showEmpty2() {
        super.showEmpty2()
        val titleItem = voucherItems?.filterIsInstance<VoucherTitleData>()?.firstOrNull()
        if (titleItem != null) {
            adapter.notifyItemChanged(voucherItems?.indexOf(titleItem) ?: INITIAL_INDEX)
        }
    }

    /**
     * Maps a row position to the field whose info tooltip was shown. For example, position 4 gives
     * discount_amount. Positions outside 2 to 8 send the event without info_field.
     */
    override fun showProgress(position: Int) {
        val editPresenter = presenter as VoucherTempEditPresenter
        val action = when (position) {
            2 -> "voucher_type"
            3 -> "title"
            4 -> "discount_amount"
            5 -> "min_order_amount"
            6 -> "valid_time"
            7 -> "num_vouchers"
            8 -> "num_target_users"
            else -> null
        }
        val event = TrackingEntity("impression", "foody_merchant_create_voucher", targetType = "info_tooltip")
        val bundle = Bundle()
        if (action != null) {
            bundle.putString("info_field", action)
        }
        editPresenter.analyticsHelper.openDialog("create_voucher_track", event, bundle)
    }

    /**
     * Works like showProgress but for error tooltips, and only positions 4 and 5 name a field.
     */
    override fun showCount(position: Int) {
        val editPresenter = presenter as VoucherTempEditPresenter
        val action = when (position) {
            4 -> "discount_amount"
            5 -> "min_order_amount"
            else -> null
        }
        val event = TrackingEntity("impression", "foody_merchant_create_voucher", targetType = "error_tooltip")
        val bundle = Bundle()
        if (action != null) {
            bundle.putString("error_field", action)
        }
        editPresenter.analyticsHelper.openDialog("create_voucher_track", event, bundle)
    }

    // The submit button stays disabled while nothing changed or any input is still empty
    override fun showRetry() {
        if (!isTemplateUnchanged()) {
            // Only DataProvider rows are checked. A single one whose data is null or empty is
            // enough to disable the button.
            val emptyInput = voucherItems?.filterIsInstance<DataProvider>()?.firstOrNull { it.data.isNullOrEmpty() }
            if (emptyInput != null) {
                (binding as VoucherTempEditBinding).updateVoucher.isEnabled = false
            } else {
                (binding as VoucherTempEditBinding).updateVoucher.isEnabled = true
            }
        } else {
            (binding as VoucherTempEditBinding).updateVoucher.isEnabled = false
        }
    }

    /**
     * Treats the end of loading as a successful save and closes the screen. Both this and
     * closeWithSuccess end in handleExit(true).
     */
    override fun hideLoading() {
        handleExit(success = true)
    }

    override fun closeWithSuccess() {
        handleExit(success = true)
    }

    /**
     * Asks for confirmation before deleting and hands itemData to the dialog listener. The delete
     * click is tracked as soon as the dialog shows.
     */
    override fun showBadge(itemData: Int?) {
        val options = ConfirmDialog.Builder(requireContext()).apply {
            title(R.string.delete_voucher_template_title)
            content = getString(R.string.delete_voucher_template_content)
            positive(R.string.delete_voucher_template_positive_text)
            negative(R.string.delete_voucher_template_negative_text)
            listener = VoucherTempEditListener(this@VoucherTempEditFragment, itemData)
        }
        options.build().show()
        trackDeleteVoucherClick()
    }

    private fun trackDeleteVoucherClick() {
        val editPresenter = presenter as VoucherTempEditPresenter
        val templateId = voucherTemplate?.voucherTemplateId?.toString()
        val event = TrackingEntity("click", "foody_merchant_create_voucher", targetType = "delete_voucher")
        val bundle = Bundle()
        bundle.putString("merchant_id", editPresenter.dataCache.selectedRestaurant.toString())
        if (templateId != null) {
            bundle.putString("template_id", templateId)
        }
        editPresenter.analyticsHelper.openDialog("edit_voucher_track", event, bundle)
    }

    /**
     * Returns early when detached, because the dialog needs requireContext and the pop needs the
     * activity. On success it tells editListener and pops at once. A cancel pops at once only if
     * nothing changed; otherwise a discard dialog decides, with separate listeners for confirming
     * and for back.
     */
    fun handleExit(success: Boolean) {
        if (!isAdded) {
            return
        }
        val fragmentManager = activity?.supportFragmentManager
        if (success) {
            editListener?.setLoading(true)
            fragmentManager?.popBackStack()
        } else if (isTemplateUnchanged()) {
            fragmentManager?.popBackStack()
        } else {
            val options = ConfirmDialog.Builder(requireContext()).apply {
                title(R.string.voucher_discard_change)
                content = getString(R.string.voucher_discard_content)
                positive(R.string.voucher_sure_discard)
                negative(R.string.fd_closed)
                listener = DiscardChangesDialogListener2(this@VoucherTempEditFragment, fragmentManager)
                backHandler = DiscardChangesDialogListener(this@VoucherTempEditFragment)
            }
            options.build().show()
            trackPopupView()
        }
    }

    /**
     * Every nav or back click takes the unsuccessful exit path. The back click is tracked only in
     * create mode, and it is tracked even when a discard dialog opens.
     */
    override fun onNavClick() {
        handleExit(success = false)
        if (isCreateMode) {
            val editPresenter = presenter as VoucherTempEditPresenter
            val event = TrackingEntity("click", "foody_merchant_create_voucher", targetType = "back")
            editPresenter.analyticsHelper.openDialog("create_voucher_track", event, Bundle())
        }
    }

    /**
     * Compares row by row over the template's own rows only, so extra trailing rows such as the
     * delete row are ignored. For example, a template giving 6 rows against 7 current rows is
     * unchanged if the first 6 are equal. An empty template list counts as unchanged. If
     * voucherItems is null, each lookup yields null, so any non-null template row counts as a
     * change.
     */
    fun isTemplateUnchanged(): Boolean {
        val templateItems = VoucherMapper.toPromotionItems(voucherTemplate)
        return templateItems.indices.all { i ->
            templateItems[i] == voucherItems?.get(i)
        }
    }

    /**
     * The discard popup impression is tracked only in create mode.
     */
    private fun trackPopupView() {
        if (isCreateMode) {
            val editPresenter = presenter as VoucherTempEditPresenter
            val event = TrackingEntity("impression", "foody_merchant_send_voucher", "discard_changes_popup")
            editPresenter.analyticsHelper.openDialog("create_voucher_track", event, Bundle())
        }
    }


    companion object {
        /**
         * Fallback position for refreshing the title row when its index comes back null.
         */
        const val INITIAL_INDEX = 0
    }
}
