/*
 * Creates or edits one topping on a screen made of an action bar, a list of detail rows and a
 * footer with save buttons. A topping id above zero loads the existing topping, and showDetails
 * then fills the rows. Otherwise a single blank row is shown. Save runs submitTopping: if an
 * existing topping's availability changed, a status update is sent, and otherwise saveTopping
 * sends the create or update request. The fields topping, selectedIndex and saveAllBranches are
 * shared state that these steps read when they build requests and enable buttons.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

class AddToppingFragment : BaseViewFragment<FragmentAddToppingBinding, AddToppingPresenter>(), ShopView, FdActionBar.FdActionBarListener,
        OrderActionListener, View.OnClickListener, TimeRangeListener {

    /**
     * Assigned in onViewCreated, so any method that touches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MenuItemDetailAdapter
    /**
     * Keeps the most recently built confirmation dialog so that onDestroyView can dismiss it.
     */
    var dialog: ConfirmDialog? = null

    /**
     * Zero means a new topping. Any positive value makes onViewCreated request the details.
     */
    var toppingId: Long = 0
    /**
     * Stays null until showDetails runs. Non-null means edit mode in showOptions, submitTopping
     * and saveTopping.
     */
    var topping: ToppingItem? = null
    /**
     * The chosen topping group id. At -1 the save buttons stay disabled, and saveTopping sends the
     * value as the group id.
     */
    var selectedIndex = -1
    /**
     * Set by the click handler before saving and passed into both the status request and the
     * create/update request.
     */
    var saveAllBranches = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0L for a missing key, so a missing argument also leads to
        // new-topping mode.
        toppingId = if (arguments == null) 0L else arguments!!.getLong("a")
    }

    /**
     * Each of the four tasks is built from its own component.pricingProvider.get() call.
     * requireNonNull throws a NullPointerException with the given message if the component returns
     * no analytics helper.
     */
    override fun createPresenter(): AddToppingPresenter {
        val presenter = AddToppingPresenter(this)
        val holder = ActivityComponentHolder.getInstance(requireActivity())
        val component = holder.component as OrderComponent
        presenter.mSaveToppingTask = ToppingLoader(component.pricingProvider.get())
        presenter.mUpdateToppingStatusTask = UpdateToppingStatusTask(component.pricingProvider.get())
        presenter.mDeleteToppingTask = DeleteToppingUseCase(component.pricingProvider.get())
        presenter.mGetToppingDetailTask = ToppingDetailLoader(component.pricingProvider.get())
        presenter.dataCache = component.dataCache()
        presenter.analyticsHelper = Objects.requireNonNull(component.analyticsHelper(),
                "Cannot return null from a non-@Nullable component method")
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = MenuItemDetailAdapter(this, true)
        val recyclerView = (binding as FragmentAddToppingBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // The cast assumes the RecyclerView's animator is a SimpleItemAnimator. With change
        // animations off, rows updated in place are rebound without the cross-fade.
        val animator = recyclerView.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        // Edit mode: the details task starts with the id. In this branch the list gets rows only
        // from showDetails.
        if (toppingId > 0) {
            val presenter = presenter as AddToppingPresenter
            presenter.view.refreshView()
            presenter.mGetToppingDetailTask.toppingId = toppingId
            presenter.subscribeTask(presenter.mGetToppingDetailTask, AddToppingSelectCallback(presenter))
            (binding as FragmentAddToppingBinding).actionBar.setActionTitle(R.string.menu_edit_topping)
        } else {
            (binding as FragmentAddToppingBinding).actionBar.setActionTitle(R.string.menu_new_topping)
            // New mode has just one blank info row, with no availability row and no delete row.
            mAdapter.setItems(ArrayList(listOf(MenuItemDetailInfo())))
            (binding as FragmentAddToppingBinding).footer.tvHint.visibility = View.VISIBLE
            // topping is still null here, so the button appears only for multi-branch shops.
            showSaveAllButton()
        }
        (binding as FragmentAddToppingBinding).actionBar.setActionListener(this)
        (binding as FragmentAddToppingBinding).footer.btnSave.setOnClickListener(this)
        (binding as FragmentAddToppingBinding).footer.btnSaveAll.setOnClickListener(this)
    }

    /**
     * Shows save-all for multi-branch shops when the topping is new or global. This method never
     * hides the button.
     */
    fun showSaveAllButton() {
        val presenter = presenter as AddToppingPresenter
        val current = topping
        if (presenter.dataCache.isMultiBranch && (current == null || current.isGlobal)) {
            (binding as FragmentAddToppingBinding).footer.btnSaveAll.visibility = View.VISIBLE
        }
    }

    /**
     * With true, availability goes back to normal with zero times. With false, the time picker
     * opens.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            mAdapter.updateAvailability(true, 0, 0)
        } else {
            val timeNow = Calendar.getInstance()
            val timeLater = Calendar.getInstance()
            timeLater.add(Calendar.HOUR_OF_DAY, 1)
            // The default window starts one minute before now and ends one hour after now. For
            // example, at 12:00:00 it runs from 11:59:00 to 13:00:00, in epoch milliseconds.
            val start = timeNow.timeInMillis - 60000L
            val end = timeLater.timeInMillis
            val dishName = topping?.name
            val dishPrice = topping?.formattedPrice

            val fragment = OosTimeRangeFragment()
            val bundle = Bundle()
            bundle.putLong("origin_start_time_extra", start)
            bundle.putLong("origin_end_time_extra", end)
            bundle.putString("dish_name_extra", dishName)
            bundle.putString("dish_price_extra", dishPrice)
            fragment.arguments = bundle
            // The picker is added by tag with no container, as a child so that this fragment gets
            // its result through onTimeRangeChanged.
            childFragmentManager.beginTransaction()
                    .add(fragment, OosTimeRangeFragment::class.java.simpleName)
                    .commit()
        }
    }

    /**
     * Receives the picker's chosen range and stores it as special availability, passing false as
     * the first flag.
     */
    override fun onTimeRangeChanged(start: Long, end: Long) {
        mAdapter.updateAvailability(false, start, end)
    }

    /**
     * The topping is stored even when the fragment is not added. The rows are rebuilt only when it
     * is added.
     */
    override fun showDetails(topping: ToppingItem) {
        this.topping = topping
        if (isAdded) {
            selectedIndex = topping.toppingGroupId
            val presenter = presenter as AddToppingPresenter
            val authEnabled = presenter.dataCache.canEditMenu
            // Permission mask 0x40000 makes the availability row editable. Mask 0x80000 is also
            // required for editing the detail fields.
            val availabilityEnabled = (presenter.dataCache.permissions and 0x40000L) != 0L
            val dishEnabled = (presenter.dataCache.permissions and 0x80000L) != 0L
            val approvalStatus = topping.approvalStatus
            val isReviewing = approvalStatus != null && approvalStatus.isPending
            // False for head toppings, without menu-edit rights, while approval is pending, or
            // without the 0x80000 permission. It controls the info row's first flag and the delete
            // row.
            val specialEnabled = !topping.isHead && authEnabled && !isReviewing && dishEnabled
            // The second argument is true when the topping has no special availability.
            val availabilityItem = MenuAvailabilityItem(
                    availabilityEnabled,
                    !topping.isSpecialAvailability,
                    topping.availabilityStart,
                    topping.availabilityEnd)
            val parseDefaultTopping = MenuItemDetailInfo(
                    topping.name ?: "",
                    topping.formattedPrice,
                    null,
                    topping.toppingGroupName,
                    specialEnabled,
                    authEnabled && !isReviewing && dishEnabled)
            val addToMenuItem = DeleteMenuItem(specialEnabled)
            // Rows are in a fixed order: info, availability, delete.
            mAdapter.setItems(arrayListOf<TypedItem9>(parseDefaultTopping, availabilityItem, addToMenuItem))
            if (topping.approvalStatus?.isPending == true) {
                showPriceWarning()
            }
            showSaveAllButton()
        }
        (binding as FragmentAddToppingBinding).footer.tvHint.visibility = View.VISIBLE
    }

    /**
     * Picks the toast from edit versus create and pending versus approved, then finishes the
     * activity with RESULT_OK and an empty intent.
     */
    override fun showOptions(response: ToppingService.CreateUpdateToppingResponse) {
        if (topping != null) {
            if (response.isPending) {
                ToastUtils.showShortToast(context, R.string.menu_msg_update_topping_not_approved)
            } else {
                ToastUtils.showShortToast(context, R.string.fd_msg_update_successfully)
            }
        } else {
            if (response.isPending) {
                ToastUtils.showShortToast(context, R.string.menu_msg_create_topping_not_approved)
            } else {
                ToastUtils.showShortToast(context, R.string.menu_msg_create_successfully)
            }
        }
        val result = Intent()
        val activity = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    /**
     * Does nothing once detached. True marks the activity result OK and continues with
     * saveTopping, and false only shows a failure toast.
     */
    override fun showLoading(isLoading: Boolean) {
        if (!isAdded) return
        if (isLoading) {
            requireActivity().setResult(Activity.RESULT_OK)
            saveTopping()
        } else {
            ToastUtils.showShortToast(requireContext(), R.string.menu_update_topping_failed)
        }
    }

    override fun onError(url: String) { /* no-op */
    }

    /**
     * Opens the group chooser with the current selectedIndex preselected, inside the host
     * activity's content view. It does nothing unless the activity is a FragmentHostActivity.
     */
    override fun onRefresh() {
        val activity = activity
        if (activity !is FragmentHostActivity<*>) return
        val f = ChooseCategoryFragment()
        f.setSelectedItem(SelectableItem(selectedIndex, "", false))

        // The safe call stores the byte only if the chooser already has an arguments bundle.
        f.arguments?.putByte("a", (-124).toByte())
        // 4111: request code of the topping group selection
        f.setTargetFragment(this, 4111)
        activity.addFragment(android.R.id.content, f)
    }

    /**
     * Type 1 is the name and type 2 is the price. Other types are ignored. Both handled types
     * re-check the save buttons.
     */
    override fun onTypeSelected(label: String, type: Byte) {
        if (type.toInt() == 1) {
            mAdapter.setName(label)
            updateSaveButtons()
        } else if (type.toInt() == 2) {
            mAdapter.setPrice(label)
            // A price edit shows the warning when the topping's approval status has
            // isDirectUpdatePrice set.
            if (topping?.approvalStatus?.isDirectUpdatePrice == true && isAdded) {
                showPriceWarning()
            }
            updateSaveButtons()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 4111 matches the target request code set in onRefresh.
            if (requestCode == 4111) {
                // A returned item sets the group and its label. If the extra is missing, the
                // activity result is set to OK with the flag "a" = true instead.
                val selected = data.getParcelableExtra<SelectableItem?>("_a")
                selected?.let {
                    selectedIndex = selected.id.toInt()
                    mAdapter.updateInfoNote(selected.label)
                    updateSaveButtons()
                } ?: run {
                    val result = Intent()
                    result.putExtra("a", true)
                    activity?.setResult(Activity.RESULT_OK, result)
                }
            }
        }
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * Save submits at once. Save-all first asks for confirmation, and PositiveClickListener
     * handles the confirm.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                saveAllBranches = false
                submitTopping()
            }
            R.id.btn_save_all -> {
                // This is set before the dialog opens, so it stays true after a cancel until the
                // plain save button resets it.
                saveAllBranches = true

                if (!isAdded) return

                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.setMessage(R.string.menu_confirm_save_all_branches)
                builder.setTitle(R.string.menu_save_all_title)
                builder.setPositive(R.string.fd_save)
                builder.setNegative(R.string.fd_action_cancel)
                builder.positiveListener = PositiveClickListener(this)
                dialog = builder.build()
                dialog!!.show()
            }
        }
    }

    /**
     * Returns without change when the topping or its approval status is null. A pending status
     * shows the pending message. Otherwise the message shows the direct-update limit, formatted
     * with max times and period.
     */
    fun showPriceWarning() {
        val warningText = (binding as FragmentAddToppingBinding).footer.tvWarning
        val approvalStatus = topping?.approvalStatus ?: return
        warningText.visibility = View.VISIBLE
        warningText.text = if (approvalStatus.isPending) {
            val text = approvalStatus.pendingInfo
            PendingMenuText.buildPendingMessage(text, true, requireContext())
        } else {
            getString(R.string.menu_warning_change_price,
                    approvalStatus.maxUpdateDirectTimes,
                    approvalStatus.updateDirectPeriod)
        }
    }

    /**
     * Both buttons are enabled only with a non-empty name and a chosen group. For example, name
     * "Cheese" with selectedIndex -1 leaves them disabled.
     */
    fun updateSaveButtons() {
        val name = mAdapter.infoItem?.name
        val isEnabled = !name.isNullOrEmpty() && selectedIndex != -1
        (binding as FragmentAddToppingBinding).footer.btnSave.isEnabled = isEnabled
        (binding as FragmentAddToppingBinding).footer.btnSaveAll.isEnabled = isEnabled
    }

    /**
     * New toppings always go straight to saveTopping. For an existing topping, a change in
     * availability type or times, or a missing availability row, routes to the status update
     * instead.
     */
    fun submitTopping() {
        val availabilityItem = mAdapter.availabilityItem
        var shouldUpdate = false
        if (topping != null) {
            // True means the row is set to special availability, which is the same sense as
            // isSpecialAvailability.
            val availabilityStatus = availabilityItem != null && !availabilityItem.isAvailability
            shouldUpdate = (topping!!.isSpecialAvailability != availabilityStatus
                    || availabilityItem == null
                    || topping!!.availabilityStart != availabilityItem.startTime
                    || topping!!.availabilityEnd != availabilityItem.endTime)
        }
        if (shouldUpdate) {
            val availabilityItem2 = mAdapter.availabilityItem
            // With no availability row, neither request is sent.
            if (availabilityItem2 != null) {
                val presenter = presenter as AddToppingPresenter
                // Stays 0 only when topping is null. That cannot happen here, because shouldUpdate
                // is true only for an existing topping.
                var itemId: Long = 0
                if (topping != null) {
                    itemId = topping!!.itemId
                }
                val isSpecial = !availabilityItem2.isAvailability
                val startTime = availabilityItem2.startTime
                val endTime = availabilityItem2.endTime
                val statusTask = presenter.mUpdateToppingStatusTask
                val restaurantId = presenter.dataCache.restaurantId
                val items = ArrayList<ToppingService.ToppingUpdateStatus>()
                val item = ToppingService.ToppingUpdateStatus()
                item.id = itemId
                // Status 2 is special availability and 1 is normal availability.
                item.status = if (isSpecial) 2.toByte() else 1.toByte()
                // The request carries times in seconds
                if (startTime > 0L) {
                    // For example, 90000 ms becomes 90 s. Zero or negative times leave from and to
                    // unset.
                    item.from = startTime / 1000
                }
                if (endTime > 0L) {
                    item.to = endTime / 1000
                }
                items.add(item)
                statusTask.params = ToppingService.ToppingUpdateStatusParam(restaurantId, items, saveAllBranches)
                presenter.subscribeTask(presenter.mUpdateToppingStatusTask,
                        AddToppingCallback(presenter, itemId))
            }
        } else {
            saveTopping()
        }
    }

    /**
     * Reads the name and parsed price from the info row. It sends an update when topping exists
     * and a create otherwise.
     */
    fun saveTopping() {
        val infoItem = mAdapter.infoItem
        val price = UIUtils.parseCurrency(infoItem?.price)
        val presenter = presenter as AddToppingPresenter
        var isUpdate = false
        var toppingId = 0L
        if (topping != null) {
            isUpdate = true
            toppingId = topping?.itemId ?: 0L
        }
        val name = infoItem?.name
        presenter.view.refreshView()
        val saveTask = presenter.mSaveToppingTask
        val restaurantId = presenter.dataCache.restaurantId
        saveTask.isUpdate = isUpdate
        // A zero id means a new topping
        val existingId: Long? = if (toppingId != 0L) toppingId else null
        saveTask.mParams = ToppingService.CreateUpdateToppingParams(restaurantId, existingId, selectedIndex.toLong(), name, price, saveAllBranches)
        presenter.subscribeTask(presenter.mSaveToppingTask, UpdateToppingCallback2(presenter, isUpdate, toppingId))
    }

    /**
     * Dismisses any open confirmation dialog before the view goes away.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Checks the required views in order: action bar, footer, list. It throws a
     * NullPointerException that names the first one missing, which missingId tracks.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddToppingBinding {
        val view = inflater.inflate(R.layout.menu_fragment_add_topping, container, false)
        var missingId = R.id.fd_action_bar
        val actionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
        if (actionBar != null) {
            missingId = R.id.footer
            val footerView = view.findViewById<View>(R.id.footer)
            if (footerView != null) {
                val footer = MenuFooterBinding.bind(footerView)
                val recyclerView = view.findViewById<RecyclerView>(R.id.rv_add_topping)
                if (recyclerView != null) {
                    return FragmentAddToppingBinding(view as ConstraintLayout, actionBar, footer, recyclerView)
                }
                missingId = R.id.rv_add_topping
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Asks before deleting, and DeleteToppingConfirmListener handles the confirm.
     */
    override fun onComplete() {
        if (!isAdded) return
        val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
        builder.setMessage(R.string.menu_msg_delete_from_menu_content)
        builder.setPositive(R.string.fd_delete)
        builder.setNegative(R.string.fd_action_cancel)
        builder.positiveListener = DeleteToppingConfirmListener(this)
        dialog = builder.build()
        dialog!!.show()
    }

    override fun onEmpty() {}

    override fun onRetry() {}

    override fun onTitleClick() {
        super<FdActionBar.FdActionBarListener>.onTitleClick()
    }

    override fun onRightActionClick() {
        super<FdActionBar.FdActionBarListener>.onRightActionClick()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
