/*
 * Lets the merchant choose reasons for an order, confirm them and submit them through
 * RejectOrderPresenter. launch flattens the order's items into a RejectMenuItem list in extra "_d"
 * and adds the order code, restaurant id, serial, status and pick time. onCreate copies three of
 * these extras into fields, adds a RejectOrderFragment and starts the next-open-time task.
 * submitRejection reads the checked items from that fragment's arguments, plus data held in other
 * tagged fragments, builds one ReasonFilter and hands it to the presenter's modify task. The
 * outcome comes back through setLoading or showMessage, which set a result code and finish.
 */
package com.dornelia.foody.nowmerchant.ui.orderdetails.reject


import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.RejectConfirmClickListener
import unnamed.ConfirmDialog
import unnamed.DishToppingRequest
import unnamed.FragmentHostActivity
import unnamed.LoadingView2
import unnamed.OrderDetail
import unnamed.OrderFilterFragment
import unnamed.OrderItem
import unnamed.OrderItemsRequest
import unnamed.OrderUtils
import unnamed.ReasonFilter
import unnamed.RejectMenuItem
import unnamed.RejectOrderFragment
import unnamed.RejectOrderPresenterCallback
import unnamed.RejectOrderSubscriber
import unnamed.ToastUtils
import unnamed.UIUtils

class RejectOrderActivity : FragmentHostActivity<BasePresenter<*>>(), LoadingView2 {

    /**
     * Read from extra "_a" in onCreate and sent with the rejection and the result intent.
     */
    var orderCode: String? = null

    /**
     * Filled from extra "_x", which launch sets to the order detail's restaurant id.
     */
    var orderVersion: Long = 0L

    /**
     * Filled from extra "_b", which launch sets to the order's serial.
     */
    var merchantCode: String? = null

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    var confirmDialog: ConfirmDialog? = null

    /**
     * Reads the item list that launch put in the intent and is true only if at least one item is
     * editable; a missing or empty list gives false.
     */
    fun hasSlashedItems(): Boolean {
        val orders = intent.getParcelableArrayListExtra<RejectMenuItem>("_d") ?: emptyList()
        if (orders.isNotEmpty()) {
            return orders.any { it.isEditable }
        }
        return false
    }

    /**
     * Looks in the RejectOrderFragment's arguments under "_c"; a missing fragment, a missing or
     * empty list, or no checked item of that type all give false.
     */
    fun isItemTypeChecked(type: Int): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag("RejectOrderFragment") ?: return false
        val items = fragment.requireArguments().getParcelableArrayList<OrderItem>("_c") ?: emptyList()
        if (items.isNotEmpty()) {
            return items.any { it.type == type && it.isCheck }
        }
        return false
    }

    /**
     * True shows a data-changed toast, sets result 19 and closes the screen; false only shows a
     * rejection-failed toast and leaves the screen open.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            ToastUtils.showShortToast(this, R.string.fd_data_changed)
            setResult(19)
            finish()
        } else {
            ToastUtils.showShortToast(this, R.string.fd_order_reject_failed)
        }
    }

    fun showConfirmDialog() {
        if (isFinishing) {
            return
        }
        // True when a type-2 item is checked but no item is editable. In that case the dialog adds
        // a note and swaps the message and positive button text; otherwise it shows the plain
        // confirm text.
        val disabledToppingConfirm = isItemTypeChecked(2) && !hasSlashedItems()
        val builder = ConfirmDialog.AlertDialogBuilder(this).apply {
            note = if (disabledToppingConfirm) getString(R.string.fd_slashed_item_can_not_update) else null
            setMessage(if (disabledToppingConfirm) R.string.fd_all_item_slashed_still_update else R.string.fd_mark_unavailable_confirm)
            setPositiveButton(if (disabledToppingConfirm) R.string.fd_still_update else R.string.fd_update_now)
            setNegativeButton(R.string.fd_action_cancel)
            listener = RejectConfirmClickListener(this@RejectOrderActivity)
        }
        // Stored in the field before showing so that onDestroy can dismiss it.
        confirmDialog = builder.build()
        confirmDialog?.show()
    }

    /**
     * Each checked item adds its own part to one ReasonFilter. Type 0 adds reason 1 with
     * out-of-stock items, type 3 adds reason 2 with busy info, and type 2 adds reason 1 with price
     * updates. Type 4 adds reason 4 with a commission and type 1 adds reason 3. Unknown types are
     * ignored. A missing RejectOrderFragment returns before anything is built.
     */
    fun submitRejection() {
        val rejectFragment = supportFragmentManager.findFragmentByTag("RejectOrderFragment") ?: return
        val checkedReasonTypes = rejectFragment.requireArguments().getParcelableArrayList<OrderItem>("_c") ?: emptyList()
        val reasonFilter = ReasonFilter()
        checkedReasonTypes.forEach {
            if (it.isCheck) {
                when (it.type) {
                    0 -> {
                        // Stays null if OrderFilterFragment is absent or none of its items is
                        // rejected; in that case type 0 adds nothing to the filter.
                        var dishToppingRequest: DishToppingRequest? = null
                        val filterFragment = supportFragmentManager.findFragmentByTag(OrderFilterFragment::class.java.simpleName)
                        if (filterFragment != null) {
                            val selectedDishes = mutableListOf<DishToppingRequest.DishItem>()
                            val selectedToppings = mutableListOf<DishToppingRequest.ToppingItem>()
                            val dishes = filterFragment.requireArguments().getParcelableArrayList<RejectMenuItem>("_d") ?: emptyList<RejectMenuItem>()
                            dishes.forEach { item ->
                                if (item.isRejected()) {
                                    // Topping rows go in with their topping id and plain dishes
                                    // with their dish id; both carry the item's from and to
                                    // values.
                                    if (item.hasTopping()) {
                                        selectedToppings.add(DishToppingRequest.ToppingItem(item.orderDishId, item.toppingId, item.from, item.to))
                                    } else {
                                        selectedDishes.add(DishToppingRequest.DishItem(item.orderDishId, item.dishId, item.from, item.to))
                                    }
                                }
                            }
                            if (selectedDishes.isNotEmpty() || selectedToppings.isNotEmpty()) {
                                dishToppingRequest = DishToppingRequest(selectedDishes, selectedToppings)
                            }
                        }
                        if (dishToppingRequest != null) {
                            reasonFilter.addOtherReasonType(1)
                            reasonFilter.setOutOfStock(dishToppingRequest)
                        }
                    }
                    3 -> {
                        reasonFilter.addOtherReasonType(2)
                        reasonFilter.setBusyInfo(rejectFragment.requireArguments().getLong("_f"), rejectFragment.requireArguments().getLong("_g"), rejectFragment.requireArguments().getByte("_l"))
                    }
                    2 -> {
                        // With no editable item, a checked type 2 adds nothing; this matches the
                        // note shown by showConfirmDialog.
                        if (hasSlashedItems()) {
                            val selectedDishes = mutableListOf<OrderItemsRequest.DishItem>()
                            val selectedToppings = mutableListOf<OrderItemsRequest.ToppingItem>()
                            val fragment = supportFragmentManager.findFragmentByTag("RejectDishPriceFragment")
                            var priceRequest: OrderItemsRequest? = null
                            if (fragment != null) {
                                val dishes: List<RejectMenuItem> = fragment.requireArguments().getParcelableArrayList<RejectMenuItem>("_d") ?: emptyList<RejectMenuItem>()
                                // Only rows whose updatePrice is non-null and non-empty count as
                                // slashed.
                                val slashedDishes = dishes.filter {
                                    it.updatePrice?.isNotEmpty() == true
                                }
                                // A new price equal to the old one or below 1000 is not accepted
                                val hasInvalidPrice = slashedDishes.isNotEmpty() &&
                                        slashedDishes.any { it.updatePrice == it.price || UIUtils.parseCurrency(it.updatePrice) < 1000.0 }
                                // A single invalid row drops the whole price request. For example,
                                // if one row's updatePrice parses to 900.0, priceRequest stays
                                // null and the toast below fires.
                                if (!hasInvalidPrice) {
                                    slashedDishes.forEach { item ->
                                        val price = UIUtils.parseCurrency(item.updatePrice)
                                        if (item.hasTopping()) {
                                            selectedToppings.add(OrderItemsRequest.ToppingItem(item.orderDishId, item.dishId, item.toppingId, price))
                                        } else {
                                            selectedDishes.add(OrderItemsRequest.DishItem(item.orderDishId, item.dishId, price))
                                        }
                                    }
                                    if (selectedDishes.isNotEmpty() || selectedToppings.isNotEmpty()) {
                                        priceRequest = OrderItemsRequest(selectedDishes, selectedToppings)
                                    }
                                }
                            }
                            // Returning here aborts the whole submission, including reasons
                            // already added for earlier items. This also happens when the price
                            // fragment is missing or no row has a new price.
                            if (priceRequest == null) {
                                ToastUtils.showShortToast(this, R.string.fd_warning_input_price)
                                return
                            } else {
                                reasonFilter.addOtherReasonType(1)
                                reasonFilter.setPriceUpdates(priceRequest)
                            }
                        }
                    }
                    4 -> {
                        reasonFilter.addOtherReasonType(4)
                        // A missing "_h" value sends a commission of 0.0.
                        val commissionValue = rejectFragment.requireArguments().getDouble("_h", 0.0)
                        reasonFilter.setCommission(ReasonFilter.Commission(commissionValue))
                    }
                    1 -> {
                        reasonFilter.addOtherReasonType(3)
                    }
                }
            }
        }
        // Submits whenever the list is non-empty, even if none of its items were checked.
        if (checkedReasonTypes.isNotEmpty()) {
            val rejectPresenter = presenter as RejectOrderPresenter
            val version = orderVersion
            val code = orderCode
            val merchant = merchantCode
            // Uses the values that onCreate copied from the intent extras.
            rejectPresenter.modifyOrderTask.setOrderPayment(version, code, merchant, reasonFilter)
            // The loading state is shown before subscribing, and the callback gets the same filter
            // and order code that were submitted.
            rejectPresenter.view.showLoading()
            rejectPresenter.subscribeTask(rejectPresenter.modifyOrderTask, RejectOrderPresenterCallback(rejectPresenter, reasonFilter, code))
        }
    }

    /**
     * The cancelled-status toast is optional, but every status ends with result 18 carrying the
     * order code ("_a") and the status ("_k"), and the screen closes.
     */
    override fun showMessage(status: Int) {
        if (OrderUtils.isCancelledStatus(status)) {
            ToastUtils.showToastText(this, getString(R.string.fd_order_is_rejected, orderCode))
        }
        val intent = Intent()
        intent.putExtra("_a", orderCode)
        intent.putExtra("_k", status)
        setResult(18, intent)
        finish()
    }

    override fun createPresenter(): BasePresenter<*> {
        // The presenter is injected through the user component before it is returned.
        val presenter = RejectOrderPresenter(this)
        FoodyApp.AppAccessor.getInstance().userComponent.inject(presenter)
        return presenter
    }

    override fun onBackPressed() {
        // The exit animation is set before super, which finishes the activity.
        overridePendingTransition(0, R.anim.anim_top_down)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderCode = intent.getStringExtra("_a")
        orderVersion = intent.getLongExtra("_x", 0L)
        merchantCode = intent.getStringExtra("_b")
        // The layout must exist before addFragment puts the fragment into R.id.fragment.
        setContentView(R.layout.activity_contain_fragment_no_background)
        if (savedInstanceState == null) {
            // The fragment is given an empty Bundle, and isItemTypeChecked and submitRejection
            // later read their data from it.
            val fragment = RejectOrderFragment().apply { arguments = Bundle() }
            addFragment(R.id.fragment, fragment, "RejectOrderFragment")
        }
        val rejectPresenter = presenter as RejectOrderPresenter
        // pageId must be set before subscribing, because the task is started with whatever value
        // it holds at that point.
        rejectPresenter.nextOpenTimeTask.pageId = rejectPresenter.dataCache.getRestaurantId()
        rejectPresenter.subscribeTask(rejectPresenter.nextOpenTimeTask, RejectOrderSubscriber(rejectPresenter))
    }

    override fun onDestroy() {
        // Dismissing first keeps the dialog from outliving the activity's window.
        confirmDialog?.dismiss()
        super.onDestroy()
    }

    companion object {

        const val INITIAL_STATE = 0

        @JvmStatic
        fun launch(fragment: Fragment, requestCode: Int, detail: OrderDetail) {
            val baseContext = fragment.context
            val intent = Intent(baseContext, RejectOrderActivity::class.java).apply {
                val menuItems = mutableListOf<RejectMenuItem>()
                if (detail.orderItems.isNotEmpty()) {
                    detail.orderItems.forEach {
                        menuItems.addAll(OrderUtils.buildItemList(it))
                    }
                }
                putParcelableArrayListExtra("_d", ArrayList(menuItems))
                putExtra("_a", detail.orderCode)
                putExtra("_x", detail.getRestaurantId())
                putExtra("_b", detail.serial)
                putExtra("_j", detail.status)
                putExtra("_m", detail.pickTime * 1000L)
            }
            fragment.startActivityForResult(intent, requestCode)
            // The slide-up enter animation is applied to the host activity right after the start
            // request.
            fragment.requireActivity().overridePendingTransition(R.anim.anim_bottom_up, android.R.anim.fade_out)
        }
    }

}
