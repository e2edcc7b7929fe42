/*
 * Edits a holiday period and the holiday prices of dishes. The rows arrive in the arguments under
 * "a". The first row is a HolidayTimePeriod, and later rows may be HolidayPriceMenuItem. Edits are
 * stored on the rows themselves, from adapter callbacks and the calendar result, and each edit
 * recomputes whether Save is enabled. Save sends only the changed values through the presenter's
 * price task, and finishView then toasts and closes the activity.
 */
package unnamed

import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.holiday.edit.HolidayPricePresenter
import java.util.Date
import java.util.Objects

class HolidayPriceEditFragment : BaseViewFragment<MenuFragmentEditHolidayPriceBinding, HolidayPricePresenter>(),
    FdActionBar.FdActionBarListener,
    View.OnClickListener,
    ViewUpdateListener,
    ErrorDisplayView {

    /**
     * Created with this fragment passed in; it holds the rows that this fragment reads and edits
     * in place.
     */
    val adapter = MenuEditAdapter(this)

    /**
     * Builds the presenter by hand from the activity's component, setting the data cache and a
     * price use case made from the merchant provider.
     */
    override fun createPresenter(): HolidayPricePresenter {
        val pricePresenter = HolidayPricePresenter(this)
        val component = ActivityComponentHolder.getInstance(requireActivity())
            .component
        val dataCache = component.dataCache()
        // Fails at once with this message if the component yields a null cache.
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method")
        pricePresenter.dataCache = dataCache
        pricePresenter.priceTask = UpdateHolidayPriceUseCase(component.merchantProvider.get())
        return pricePresenter
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuFragmentEditHolidayPriceBinding {
        return MenuFragmentEditHolidayPriceBinding.inflate(inflater, container, false)
    }

    override fun showMessage(errorCode: String) {
        // Only the invalid-time code has its own text; every other code, unknown ones included,
        // shows the generic updating message.
        if (errorCode == "error_custom_price_time_invalid") {
            ToastUtils.showToastText(context, getString(R.string.menu_invalid_time))
        } else {
            ToastUtils.showToastText(context, getString(R.string.menu_system_updating_message))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HolidayPriceEditFragment.adapter
            // The !! throws if the divider drawable cannot be loaded.
            val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_1dp)!!
            addItemDecoration(DividerDecoration(divider, resources
                .getDimensionPixelOffset(R.dimen.margin_large)))
            val animator = this.itemAnimator
            // Turning off change animations makes notifyItemChanged redraw a row without a
            // cross-fade.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }
        // The list must be present under "a" or the !! throws; the adapter's rows are replaced,
        // not appended to.
        val data = requireArguments().getParcelableArrayList<TypedParcelable>("a")!!
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()

        binding!!.fdActionBar.setActionListener(this)
        binding!!.btnSave.setOnClickListener(this)
    }

    override fun finishView() {
        ToastUtils.showToastText(context, getString(R.string.fd_saved_successfully))
        activity?.finish()
    }

    override fun onValueChanged(position: Int, value: Double) {
        // The edited value is stored on the row first. Save is enabled if this row now differs
        // from its holiday price, or if the adapter reports other unsaved changes. With
        // holidayPrice 50.0 and a value of 45.0 the result is true. A row that is out of range or
        // is not a price row falls back to hasUnsavedChanges alone.
        binding!!.btnSave.isEnabled = ((adapter.items.getOrNull(position) as? HolidayPriceMenuItem)?.run {
            editPrice = value
            holidayPrice != value
        } ?: false) || adapter.hasUnsavedChanges()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                // Nothing is sent when no rows are visible.
                if (!adapter.visibleItems.isEmpty()) {
                    val items = adapter.visibleItems
                    val storeId = presenter!!.dataCache.getStoreId()
                    // Only dishes whose price was edited are sent
                    val dishPrices = ArrayList<PriceItem>()
                    for (item in items) {
                        if (item is HolidayPriceMenuItem) {
                            val editPrice = item.editPrice
                            if (editPrice != item.holidayPrice) {
                                dishPrices.add(PriceItem(item.id, editPrice))
                            }
                        }
                    }
                    // The first item holds the holiday period; its times are sent in seconds and only when changed
                    val dateItem = items[0] as HolidayTimePeriod
                    val startTime = dateItem.editStart
                    // A change to either the start or the end sends both values. Milliseconds
                    // become seconds, so 86,400,000 is sent as 86,400.
                    val dateChanged = dateItem.start != startTime ||
                        dateItem.end != dateItem.editEnd
                    // Null fields mark the unchanged parts; with nothing changed, the schedule
                    // still goes out carrying only the store and period ids.
                    val param = DishSchedule(
                        storeId,
                        dateItem.periodId,
                        if (dateChanged) startTime / 1000L else null,
                        if (dateChanged) dateItem.editEnd / 1000L else null,
                        if (dishPrices.isNotEmpty()) dishPrices else null
                    )
                    // Loading is shown and the task's param is set before subscribing, so the task
                    // runs with this schedule.
                    presenter!!.view.showLoading()
                    presenter!!.priceTask.param = param
                    presenter!!.subscribeTask(presenter!!.priceTask, HolidayPriceErrorHandler(presenter!!))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful calendar result that carries data is handled; anything else goes only
        // to super.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_CALENDAR_DATE_RANGE) {
            // Both extras are cast to Date and turned into epoch milliseconds; a missing extra
            // makes the cast throw.
            val from = (data.getSerializableExtra("current_day_from") as Date).time
            val to = (data.getSerializableExtra("current_day_to") as Date).time
            val dateItem = adapter.items.getOrNull(0) as? HolidayTimePeriod
            if (dateItem != null) {
                dateItem.editStart = from
                dateItem.editEnd = to
                adapter.notifyItemChanged(0)
            }
            // Here the Save state comes from the adapter alone, since no single price row changed.
            binding!!.btnSave.isEnabled = adapter.hasUnsavedChanges()
        }
    }

    override fun onRangeChanged(startTime: Long, endTime: Long, minTime: Long, maxTime: Long) {
        // Opens the calendar with the current range and its allowed bounds.
        UIUtils.openCalendar(this, startTime, endTime, minTime, maxTime, true, true)
    }

    override fun onNavClick() {
        // The back arrow takes the same path as a system back press.
        handleBackPress()
    }

    override fun onTitleClick() {
    }

    override fun onRightActionClick() {
    }

    companion object {
        private const val REQUEST_CODE_CALENDAR_DATE_RANGE = 7
    }
}
