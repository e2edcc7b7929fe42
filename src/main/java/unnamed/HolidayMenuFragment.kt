/*
 * Builds and edits a holiday menu as one RecyclerView list whose row 0 is always a HolidayHeader
 * holding the date range. Below it sits either a single HolidayMenuItem or numbered price sections
 * that start with a HolidayFrame and end in a HolidayAddMenuItem. Each OrderCallback method edits
 * adapter.items in place, sends the matching notify call and then reruns updateSaveButton. Dishes
 * are picked in ChooseDishActivity under request code 4109 and repriced from their section's value
 * when they return through onActivityResult. Save opens HolidaySummaryFragment with the rows,
 * first showing a confirmation dialog when the header applies to all branches.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.menu.ui.choosedish.ChooseDishActivity
import com.dornelia.foody.nowmerchant.menu.ui.holiday.create.CreateHolidayPresenter
import java.util.Date

class HolidayMenuFragment : BaseViewFragment<FragmentCreateHolidayBinding, CreateHolidayPresenter>(), OrderCallback, View.OnClickListener {
    /**
     * Every method here edits adapter.items directly, so each insert or removal is paired with a
     * notify call over the same range to keep RecyclerView positions in step.
     */
    private val adapter = HolidayMenuAdapter(this)
    /**
     * Section limit enforced by onReset, read from argument "d" on first use; NONE suffices
     * because only main-thread callbacks touch it.
     */
    private val maxFrames by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getInt("d") }
    /**
     * Last dialog shown, kept so onDestroyView can dismiss it; each new dialog overwrites the
     * reference.
     */
    private var dialog: ConfirmDialog? = null

    override fun createPresenter(): CreateHolidayPresenter = CreateHolidayPresenter(this).apply {
        // Set at creation because onViewCreated and onClick both read hasMultipleBranches from it.
        dataCache = ActivityComponentHolder.getInstance(requireActivity()).component.dataCache()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentCreateHolidayBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = binding.recyclerView
        // Null on first creation, which takes the fresh-build branch; the key matches
        // onSaveInstanceState.
        val arrItems = savedInstanceState?.getParcelableArrayList<TypedParcelable2>("a")
        if (arrItems.isNullOrEmpty()) {
            val items = mutableListOf<TypedParcelable2>()
            val hasMultipleBranches = (presenter as CreateHolidayPresenter).dataCache.hasMultipleBranches()
            items.add(HolidayHeader(
                hasMultipleBranches,
                limitStart = requireArguments().getLong("b"),
                limitEnd = requireArguments().getLong("c")
            ))
            // One empty starter section followed by the add row, which onReset always inserts new
            // sections in front of.
            items.addAll(mutableListOf(HolidayFrame(), PromotionFooterItem(1), HolidayAddMenuItem()))
            adapter.setData(items, emptyList())
        } else {
            val value = savedInstanceState?.getParcelableArrayList<TypedParcelable2>("b")
            // The parked rows under "b" are the list onVisibilityChanged swaps back in.
            adapter.setData(arrItems, value ?: listOf())
            updateSaveButton()
        }
        recyclerView.setAdapter(adapter)
        recyclerView.addItemDecoration(LineDividerDecoration(recyclerView.context))
        binding.fdActionBar.setActionListener(ToolbarNavListener(this))
        binding.btnSave.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Cancelled or empty results leave the list untouched.
            resultCode != Activity.RESULT_OK || data == null -> {}
            // The range goes into the header only if row 0 really is a HolidayHeader.
            requestCode == 7 -> {
                val from = (data.getSerializableExtra("current_day_from") as Date).time
                val to = (data.getSerializableExtra("current_day_to") as Date).time
                (adapter.items.getOrNull(0) as? HolidayHeader)?.apply {
                    start = from
                    end = to
                    adapter.notifyItemChanged(0)
                }
                updateSaveButton()
            }
            requestCode == 4109 -> {
                // The section number that onStartTimeSelected sent under "a"; an empty dish list
                // clears that section.
                val position = data.getIntExtra("a", DEFAULT__VALUE)
                val items = data.getParcelableArrayListExtra<DishItem>("c")!!
                if (items.isEmpty()) {
                    adapter.updateSection(position, listOf())
                } else {
                    adapter.findHeader(position)?.also { frame ->
                        val newItems = items.map {
                            // type 2 adds a fixed amount, otherwise the value is a percentage rounded to 1000
                            val newPrice = if (frame.valueType != 2.toByte()) {
                                // A zero value keeps the dish at its original price.
                                if (frame.value == 0) {
                                    it.price
                                } else {
                                    // Example: value 10 on 52000 gives 110 * 52000 / 100 = 57200,
                                    // then 57.2 rounds to 57, so 57000.
                                    Math.rint((frame.value + 100.0) * it.price / 100.0 / 1000.0) * 1000.0
                                }
                            } else {
                                // Example: value -5000 on 50000 gives 45000.
                                it.price + frame.value
                            }
                            PromotionSlashItem(it.id, it.name, it.price, newPrice)
                        }
                        adapter.updateSection(position, newItems)
                    }
                }
                updateSaveButton()
            }
        }
    }

    override fun onRangeChanged(from: Long, to: Long, min: Long, max: Long) {
        // Zero marks an unset end, replaced by now; if min is later than now, min is used instead.
        val currentTime = System.currentTimeMillis().coerceAtLeast(min)
        UIUtils.openCalendar(this, if(from == 0L) currentTime else from, if(to == 0L) currentTime else to, min, max, true, true)
    }
    override fun onTimeChanged(position: Int, value: Int, valueType: Byte) {
        // Only a frame row triggers repricing; any other position just rechecks the button.
        when (adapter.items.getOrNull(position)?.type) {
            R.layout.menu_item_menu_holiday_frame -> {
                val start = position + 1
                // Scans forward to the section's footer; if none follows, indexOfFirst is -1, end
                // equals position and the loop does nothing.
                val end = adapter.items.subList(start, adapter.items.size).indexOfFirst {
                    it.type == R.layout.menu_new_promotion_footer
                } + start
                for(i in start until end) {
                    if(adapter.items[i].type == R.layout.menu_promotion_slash_menu_item) {
                        val item = (adapter.items[i] as PromotionSlashItem)
                        val origin = item.originalPrice
                        item.holidayPrice = when(valueType){
                            2.toByte()->{
                                origin + value
                            }
                            else->{
                                if(value == 0){
                                    origin
                                }else{
                                    // Same rounding as onActivityResult, so dishes repriced here
                                    // match freshly picked ones.
                                    1000.0 * Math.rint((value + 100.0) * origin / 100.0 / 1000.0)
                                }
                            }
                        }
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
        updateSaveButton()
    }
    //position is PromotionSlashItem
    override fun onCountChanged(position: Int) {
        when (adapter.items.getOrNull(position)?.type) {
            R.layout.menu_promotion_slash_menu_item -> {
                // Only dish rows can be removed this way.
                adapter.items.removeAt(position)
                adapter.notifyItemRangeRemoved(position, 1)
            }
        }
        updateSaveButton()
    }

    override fun onStartTimeSelected(position: Int) {
        // The position points at a footer, whose frameIndex resolves the section's HolidayFrame.
        val frame = (adapter.items.getOrNull(position) as? PromotionFooterItem)?.run {
            adapter.findHeader(frameIndex)
        }
        if(frame != null){
            val value = frame.value
            // A section needs a positive value before dishes can be picked for it.
            if(value <= 0) {
                showWarningDialog(getString(R.string.menu_holiday_price_input_value_warning))
            }else{
                val index = frame.frameIndex
                val intent = Intent(context, ChooseDishActivity::class.java)
                intent.putExtra(
                    "a",
                    index
                )
                intent.putExtra(
                    "b",
                    Double.NEGATIVE_INFINITY
                )
                // Ids already in this section, so the picker can show them as chosen.
                intent.putExtra(
                    "c",
                    adapter.getChildIds(index, 0).toLongArray()
                )
                val arrIds = mutableListOf<Long>()
                // Sections are numbered 1..frameCount; e.g. with 3 sections and index 2, ids from
                // sections 1 and 3 go into "d".
                repeat(adapter.frameCount) {
                    val frameIndex = it + 1
                    if(frameIndex != index)
                        arrIds.addAll(adapter.getChildIds(frameIndex, arrIds.size))
                }
                intent.putExtra(
                    "d",
                    arrIds.toLongArray()
                )
                startActivityForResult(intent, 4109)
            }
        }
    }

    //position is HolidayFrame
    override fun onDaySelected(position: Int) {
        adapter.items.getOrNull(position)?.also {
            if (it.type == R.layout.menu_item_menu_holiday_frame) {
                // The count drops even when no later frame or add row is found, in which case no
                // rows are removed.
                adapter.frameCount--
                val pos = adapter.items.subList(position + 1, adapter.items.size).indexOfFirst { data ->
                    data.type == R.layout.menu_item_menu_holiday_frame || data.type == R.layout.menu_item_menu_holiday_add
                }
                // Exclusive end of the section; e.g. frame at 3 and next frame at 7 gives pos 3,
                // ids 7, so rows 3 to 6 are removed.
                val ids = if (pos == -1) -1 else pos + position + 1
                if (ids != -1) {
                    adapter.items.subList(position, ids).clear()
                    adapter.notifyItemRangeRemoved(position, ids - position)
                }
                // Also runs after onReset inserts, so it follows every change to the section
                // layout.
                adapter.refreshIndexes()
            }
        }
        updateSaveButton()
    }

    override fun onReset() {
        if(adapter.frameCount >= maxFrames){
            showWarningDialog(getString(R.string.menu_holiday_price_frame_max_warning, maxFrames))
        }else{
            // New sections go before the last row, which relies on the add row being last.
            if(adapter.items.isNotEmpty()){
                adapter.frameCount += 1
                val section = adapter.createSection(adapter.frameCount)
                adapter.items.addAll(adapter.items.lastIndex, section)
                // Example: 5 rows, section of 2 inserted at index 4 gives 7 rows, lastIndex 6, so
                // position 6 - 2 = 4.
                val position = adapter.items.lastIndex - section.size
                val count = section.size
                adapter.notifyItemRangeInserted(position, count)
                adapter.refreshIndexes()
            }
        }
        updateSaveButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys match the restore in onViewCreated; the casts require both lists to be ArrayList
        // instances.
        outState.putParcelableArrayList("a", adapter.itemsView as ArrayList<TypedParcelable2>)
        outState.putParcelableArrayList("b", adapter.saveItemsView as ArrayList<TypedParcelable2>)
    }

    fun openDishPicker() {
        val value = adapter.itemsView
        UIUtils.addFragment(this, HolidaySummaryFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("a", value as ArrayList<TypedParcelable2>)
            }
        }, android.R.id.content)
    }

    override fun onVisibilityChanged(createMenu: Boolean) {
        view?.requestFocus()
        // Copy taken before saveItems is overwritten, so the two row sets can be swapped.
        val oldView = adapter.saveItems.toMutableList()
        if (adapter.items.lastIndex > 0) {
            adapter.saveItems.clear()
            // Everything below the header is parked in saveItems, leaving only row 0.
            adapter.saveItems.addAll(adapter.items.subList(1, adapter.items.size))
            adapter.items.subList(1, adapter.items.size).clear()
            // The count is the size of the rows just parked, which equals the number removed.
            adapter.notifyItemRangeRemoved(1, adapter.saveItems.size)
        }
        // Parked rows come back first; otherwise a single menu item or a fresh section 1 with its
        // add row is built.
        if (oldView.isNotEmpty()) {
            adapter.items.addAll(oldView)
        } else if (createMenu) {
            adapter.items.add(HolidayMenuItem())
        } else {
            adapter.frameCount = 1
            adapter.items.addAll(adapter.createSection(1))
            adapter.items.add(HolidayAddMenuItem())
        }
        // Everything below the header is new at this point, so one range covers it.
        adapter.notifyItemRangeInserted(1, adapter.items.size - 1)
        updateSaveButton()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                // isAdded guards the requireContext calls below.
                if (isAdded && adapter.itemsView.isNotEmpty()) {
                    UIUtils.hideKeyboard(view)
                    val hasMultipleBranches = (presenter as CreateHolidayPresenter).dataCache.hasMultipleBranches()
                    // isAllBranch is consulted only when the merchant has several branches.
                    val isHeadRestaurant = if (hasMultipleBranches) {
                        (adapter.items.getOrNull(0) as? HolidayHeader)?.isAllBranch ?: false
                    } else false
                    if (isHeadRestaurant) {
                        val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                            title = String.format("%s?", getString(R.string.fd_apply_to_all_branch))
                            message = getString(R.string.menu_holiday_menu_apply_all_message)
                            positiveText = getString(R.string.fd_continue)
                            negativeText = getString(R.string.fd_action_cancel)
                            listener = OrderActionConfirmListener(this@HolidayMenuFragment)
                        }
                        dialog = builder.build()
                        dialog?.show()
                    } else {
                        openDishPicker()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed here so a dialog that is still open does not outlive the fragment's view.
        dialog?.dismiss()
        super.onDestroyView()
    }

    fun updateSaveButton() {
        var enabled = true
        // Once any row fails, enabled stays false; the labelled return only skips the rest of that
        // row's check.
        adapter.items.forEachIndexed { index, i ->
            when (i) {
                is HolidayFrame -> {
                    val next = adapter.items.getOrNull(index + 1)
                    // A frame counts only when a dish row follows it directly and its value is
                    // set.
                    if (next == null || next.type != R.layout.menu_promotion_slash_menu_item || i.value == DEFAULT__VALUE) {
                        enabled = false
                        return@forEachIndexed
                    }
                }
                is HolidayHeader -> {
                    // The header fails only when both ends are unset.
                    if (i.start == 0L && i.end == 0L) {
                        enabled = false
                        return@forEachIndexed
                    }
                }
                is HolidayMenuItem -> {
                    if (i.value == DEFAULT__VALUE) {
                        enabled = false
                        return@forEachIndexed
                    }
                }
            }
        }
        binding.btnSave.isEnabled = enabled
    }

    fun showWarningDialog(warning: String) {
        if(isAdded){
            // The isAdded check is needed because requireContext throws once the fragment is
            // detached.
            dialog = ConfirmDialog.AlertDialogBuilder(requireContext()).apply { message = warning }.build().apply { show() }
        }
    }

    companion object{
        /**
         * Zero marks a value that is not set, and it is the fallback when the "a" extra is
         * missing.
         */
        const val DEFAULT__VALUE = 0
    }
}
