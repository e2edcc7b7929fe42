/*
 * Shows a read-only summary of the holiday pricing entries passed in argument "a", and submits
 * them when Save is tapped. onViewCreated turns each parceled entry (header, all-items value,
 * frame, dish) into display rows for HolidaySummaryAdapter. onClick reads the same raw entries
 * again and builds an ItemAvailabilityRequest: either one value for all items, or one
 * DishSelection per frame listing its dish ids. createPresenter must set summaryTask and dataCache
 * before Save is tapped, because onClick reads both. showMessage turns known error codes into
 * toasts, and showEmpty shows a toast and closes the activity.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.holiday.summary.HolidaySummaryPresenter

import java.util.Objects

class HolidaySummaryFragment : BaseViewFragment<MenuFragmentHolidaySummaryBinding, HolidaySummaryPresenter>(), OptionsView, View.OnClickListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding as MenuFragmentHolidaySummaryBinding
        viewBinding.recyclerView.setVerticalLayout(viewBinding.recyclerView.context)

        // The list must be present under key "a"; the !! throws if it is missing.
        val allHoliday = requireArguments().getParcelableArrayList<TypedParcelable2>("a")!!
        val context = requireContext()
        val items = mutableListOf<ViewTypeItem3>()
        // Entries of any type not matched below add no row.
        allHoliday.onEach { data ->
            when (data) {
                is HolidayHeader -> {
                    items.add(HolidaySummaryHeader(data.start, data.end, data.isAllItems))
                }
                is HolidayMenuItem -> {
                    // A valueType of 1 is shown as a percent discount; any other value is shown as
                    // flat.
                    items.add(DiscountMenuApplyItem(context.getString(R.string.fd_type), when (data.valueType) {
                        1.toByte() -> {
                            context.getString(R.string.fd_discount_percent)
                        }
                        else -> {
                            context.getString(R.string.fd_flat)
                        }
                    }))
                    items.add(DiscountMenuApplyItem(context.getString(R.string.menu_increase_in_price), when (data.valueType) {
                        1.toByte() -> {
                            // For example, if formatInt returns "10", a percent row reads "10%"
                            // and a flat row reads "10đ".
                            String.format("%s%%", formatInt(data.value))
                        }
                        else -> {
                            String.format("%sđ", formatInt(data.value))
                        }
                    }))
                }
                is HolidayFrame -> {
                    // A frame adds a label row from its frameIndex, then the same type and value
                    // rows that the all-items entry uses.
                    items.add(FrameLabelItem(data.frameIndex))
                    items.add(DiscountMenuApplyItem(context.getString(R.string.fd_type), when (data.valueType) {
                        1.toByte() -> {
                            context.getString(R.string.fd_discount_percent)
                        }
                        else -> {
                            context.getString(R.string.fd_flat)
                        }
                    }))
                    items.add(DiscountMenuApplyItem(context.getString(R.string.menu_increase_in_price), when (data.valueType) {
                        1.toByte() -> {
                            String.format("%s%%", formatInt(data.value))
                        }
                        else -> {
                            String.format("%sđ", formatInt(data.value))
                        }
                    }))
                }
                is PromotionSlashItem -> {
                    val name = data.name
                    val currentPrice = data.originalPrice.formatFloorWithDong()
                    val holidayPrice = data.holidayPrice.formatFloorWithDong()
                    // The holiday price goes on the first line and the original price on the
                    // second.
                    val discountVal = String.format("%s\n%s", holidayPrice, currentPrice)
                    val spannable = SpannableString(discountVal)
                    // Both spans run from the newline to the end of the text, so only the second
                    // line (the original price) is struck through and recolored, and the holiday
                    // price stays plain.
                    spannable.setSpan(StrikethroughSpan(), spannable.indexOf("\n"), spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //set color
                    val myColor = Color.parseColor("#8A000000")
                    spannable.setSpan(ForegroundColorSpan(myColor), spannable.indexOf("\n"), spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    items.add(DiscountMenuApplyItem(name, spannable))
                }
            }
        }
        val adapter = HolidaySummaryAdapter()
        // The adapter's items are replaced in full and it is notified before it is attached to the
        // RecyclerView.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(SectionDividerDecoration(viewBinding.recyclerView.context))
        // Only the navigation action does anything: it finishes the host activity. Title and
        // right-action clicks are ignored.
        viewBinding.fdActionBar.setActionListener(object : FdActionBar.FdActionBarListener {
            override fun onNavClick() {
                requireActivity().finish()
            }

            override fun onTitleClick() {
            }

            override fun onRightActionClick() {
            }
        })
        viewBinding.btnSave.setOnClickListener(this)
    }

    override fun showMessage(errorCode: String) {
        // Error codes not listed here show nothing.
        when (errorCode) {
            "error_custom_period_existed" -> {
                ToastUtils.showToastText(context, getString(R.string.menu_period_exist_message))
            }
            "error_campaign_not_found" -> {
                ToastUtils.showToastText(context, getString(R.string.menu_system_updating_message))
            }
            "error_dish_not_found" -> {
                ToastUtils.showToastText(context, getString(R.string.menu_no_dish_to_apply_message))
            }
            "error_custom_price_time_invalid" -> {
                ToastUtils.showToastText(context, getString(R.string.menu_invalid_time))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                // The request is built from the raw parceled entries rather than the display rows,
                // because it needs dish ids and unformatted values.
                val allHoliday = requireArguments().getParcelableArrayList<TypedParcelable2>("a")!!
                if (allHoliday.isNotEmpty()) {
                    //convert to summary
                    val priceList = (presenter as HolidaySummaryPresenter).dataCache
                    val restaurantId = priceList.restaurantId

                    // The first entry must be a HolidayHeader; otherwise the cast throws.
                    val header = allHoliday[DEFAULT_ZERO] as HolidayHeader
                    val request = if (!header.isAllItems) {
                        val dishList = mutableListOf<DishSelection>()
                        // Frames and footers are recognised by comparing each entry's type with
                        // layout ids.
                        var startLoad = allHoliday.indexOfFirst { item ->
                            item.type == R.layout.menu_item_menu_holiday_frame
                        }
                        // each frame is followed by its dishes and then a footer
                        while (startLoad in 0 until allHoliday.size) {
                            var endLoad = -1
                            for (index in startLoad + 1 until allHoliday.size) {
                                if (allHoliday[index].type == R.layout.menu_new_promotion_footer) {
                                    endLoad = index
                                    break
                                }
                            }
                            // Worked case: for [header, frame, dishA, dishB, footer, frame,
                            // footer], the first pass finds start 1 and end 4 and builds one
                            // selection from entries 2..3. The next pass finds start 5 and end 6,
                            // and since 6 > 6 is false, that frame without dishes is skipped. The
                            // search from 7 then finds no frame, and the loop ends.
                            if (endLoad > startLoad + 1) {
                                val frame = allHoliday[startLoad] as HolidayFrame
                                val valType = frame.valueType
                                val valuePrice = frame.value.toDouble()
                                // Every entry between a frame and its footer is cast to
                                // PromotionSlashItem to collect its id.
                                val listIds = allHoliday.subList(startLoad + 1, endLoad).map { itemId ->
                                    (itemId as PromotionSlashItem).id
                                }
                                dishList.add(DishSelection(valType, valuePrice, listIds))
                            }
                            val nextStart = endLoad + 1
                            startLoad = -1
                            for (index in nextStart until allHoliday.size) {
                                if (allHoliday[index].type == R.layout.menu_item_menu_holiday_frame) {
                                    startLoad = index
                                    break
                                }
                            }
                        }
                        // If no frame had any dishes, the request is null and Save does nothing.
                        if (dishList.isNotEmpty()) {
                            // Start and end are integer-divided by 1000, so 90,500 becomes 90.
                            ItemAvailabilityRequest(restaurantId, header.isAllBranch, header.start / 1000, header.end / 1000, items = dishList)
                        } else null
                    } else {
                        // all items
                        val holidayMenu = allHoliday[1] as? HolidayMenuItem
                        // In the all-items case, the value comes from the second entry; if that
                        // entry is not a HolidayMenuItem, the request is null and nothing is sent.
                        holidayMenu?.run {
                            ItemAvailabilityRequest(restaurantId, header.isAllBranch, header.start / 1000, header.end / 1000, allItems = TypedValueData(valueType, value.toDouble()))
                        }
                    }
                    request?.run {
                        val summaryPresenter = presenter as HolidaySummaryPresenter
                        // The task's param is set before subscribing, so the task runs with this
                        // request; loading is shown first.
                        summaryPresenter.view.showLoading()
                        summaryPresenter.summaryTask.param = this
                        summaryPresenter.subscribeTask(summaryPresenter.summaryTask, HolidaySummaryCallback(summaryPresenter))
                    }
                }
            }
        }
    }

    /**
     * The task is built from the component's merchant provider. requireNonNull throws with the
     * given message if the component returns no dataCache.
     */
    override fun createPresenter(): HolidaySummaryPresenter {
        val presenter = HolidaySummaryPresenter(this)
        val activity = requireActivity()
        val holder = ActivityComponentHolder.getInstance(activity)
        val component = holder.component as OrderComponent
        presenter.summaryTask = HolidayPriceUseCase(component.merchantProvider.get())
        presenter.dataCache = Objects.requireNonNull(component.component.dataCache(), "Cannot return null from a non-@Nullable component method")
        return presenter
    }

    /**
     * The view is bound by hand. id tracks the view being looked up, so the exception names the
     * first one missing, and the root view must be a LinearLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuFragmentHolidaySummaryBinding {
        val view = inflater.inflate(R.layout.menu_fragment_holiday_summary, container, false)
        var id = R.id.btn_save
        val btnSave = view.findViewById<Button>(R.id.btn_save)
        if (btnSave != null) {
            id = R.id.fd_action_bar
            val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (fdActionBar != null) {
                id = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    return MenuFragmentHolidaySummaryBinding(view as LinearLayout, btnSave, fdActionBar, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Shows the saved-successfully toast and finishes the activity if it is still attached.
     */
    override fun showEmpty() {
        ToastUtils.showToastText(context, getString(R.string.fd_saved_successfully))
        activity?.finish()
    }

    companion object {

        /**
         * Index of the header entry within the argument list.
         */
        const val DEFAULT_ZERO = 0
    }
}
