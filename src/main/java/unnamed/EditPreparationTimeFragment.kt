/*
 * Screen for editing a list of preparation-time slots held in a PreparationTimeAdapter, linking
 * picker dialogs with a SetPreparationTimePresenter. On view creation it either fills the list at
 * once from the presenter's cached recommended time or shows loading and subscribes a task whose
 * callback fills it later, and showScoreLoading rebuilds the slots from the "a" argument list.
 * Picked start and end times and durations come back through onTimeSelected and onSizeChanged,
 * which write into a slot's time object and refresh that one row. Saving validates the slots first
 * and then hands every slot's time to the presenter.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager


import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter

class EditPreparationTimeFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(),
    ScoreDetailSource, TimeSelectListener, OnSizeChangedListener,View.OnClickListener,
    OnItemActionListener {
    /**
     * This one adapter is shared by the RecyclerView and every callback below; its slots list is
     * changed directly, so each change is followed by the matching notify call.
     */
    val adapter = PreparationTimeAdapter(this)
    /**
     * Inserts a new type-2 slot just before the last one so the last slot stays at the end; with 3
     * slots the new one goes to index 2 and the old last moves to 3. An empty list is left alone,
     * and once more than three slots exist the final row is also rebound.
     */
    override fun onCancel() {
        if (adapter.slots.isNotEmpty()) {
            val lastIndex = adapter.slots.lastIndex
            val addIndex = lastIndex
            adapter.slots.add(addIndex, PreparationTimeSlotItem(PreparationTime(type = 2)))
            adapter.notifyItemInserted(addIndex)
            if (adapter.slots.size > 3) {
                adapter.notifyItemChanged(adapter.slots.lastIndex)
            }
        }
    }

    /**
     * Asks the presenter for a recommended time for the slot's type and position; nothing happens
     * when the position has no slot or the fragment is not added.
     */
    override fun onItemRemoved(position: Int) {
        val slotItem = adapter.getSlot(position) ?: return
        val slotId = slotItem.type
        if (isAdded) {
            (presenter as SetPreparationTimePresenter).requestRecommendTime(slotId, position)
        }
    }

    /**
     * Replaces every slot from the "a" parcelable list: type-2 configs become plain slot items and
     * all others default slots carrying the given score, while a missing list leaves the adapter
     * empty.
     */
    override fun showScoreLoading(score: Int) {
        val configs = requireArguments().getParcelableArrayList<PreparationTime>("a")
        val slotList = configs?.let {
            it.map { config ->
                if (config.type.toInt() == 2) {
                    PreparationTimeSlotItem(config)
                } else {
                    DefaultPreparationTimeSlot(config, score)
                }
            }
        } ?: emptyList()
        with(adapter) {
            slots.clear()
            slots.addAll(slotList)
            notifyDataSetChanged()
        }
    }
    /**
     * Sends result code -1, the value of Activity.RESULT_OK, to the target fragment if there is
     * one, then leaves this screen.
     */
    override fun showEmptyScores() {
        val receiver = targetFragment
        receiver?.onActivityResult(targetRequestCode, -1, null)
        UIUtils.handleBackPress(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBind = binding as EditPreparationTimeBinding
        with(viewBind.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EditPreparationTimeFragment.adapter
        }
        viewBind.actionBar.setActionListener(ActionBarDismissListener(this))
        viewBind.btnSave.setOnClickListener(this)
        val presenter = presenter as SetPreparationTimePresenter
        val tasktime = presenter.recommendTime
        // A cached recommended time skips the request; otherwise loading is shown and
        // RecommendPrepareTimeCallback receives the task's result.
        if (tasktime != null) {
            presenter.view.showScoreLoading(tasktime.prepareTime)
        } else {
            presenter.view.showLoading()
            presenter.subscribeTask(
                presenter.getRecommendPrepareTimeTask,
                RecommendPrepareTimeCallback(presenter)
            )
        }
    }


    /**
     * Out-of-range slots are ignored; otherwise the picked duration is stored on the slot and only
     * that row is rebound.
     */
    override fun onSizeChanged(slot: Int, size: Int) {
        if (slot < 0 || slot >= adapter.slots.size) return
        adapter.slots[slot].time.prepareTime = size
        adapter.notifyItemRangeChanged(slot, 1, null)
    }

    override fun onItemToggled(slot: Int, isStart: Boolean) {
        val slotItem = adapter.getSlot(slot) ?: return
        // Packs slot and field into one request code, slot times 2 plus 1 for start and 0 for end,
        // so slot 3 gives 7 for start and 6 for end; onTimeSelected unpacks it.
        val identifier = slot * 2 + if (isStart) 1 else 0
        if (isStart) {
            showTimePicker(
                getString(R.string.fd_start_time),
                slotItem.start,
                identifier
            )
        } else {
            showTimePicker(
                getString(R.string.fd_end_time),
                slotItem.end,
                identifier
            )
        }
     }

    /**
     * Only the peak-time-limit code is handled here, by revalidating the slots and returning true;
     * any other code, null included, returns false.
     */
    override fun isScoreCodeValid(code: String?): Boolean {
        AppLogger.logDebug("SetPreparationTimeFragment") { "onHandleError:$code" }
        return when (code) {
            "error_prepare_peak_time_limit" -> {
                adapter.validateSlots()
                true
            }

            else -> false
        }
    }

    /**
     * Opens a number picker over the range's values, starting from the slot's current prepare time
     * when positive, else the presenter's recommended time, else 3.
     */
    override fun showScoreRange(slot: Int, allowsZero: Byte, range: IntRange) {
        val item = adapter.getSlot(slot)
        if (isAdded && item != null) {
            // Every value of the range becomes an entry, so 5..7 turns into [5, 6, 7].
            val rangeArray = range.toList().toIntArray()
            val currentValue = item.prepareTime
            val min = if (currentValue > 0) currentValue else {
                (presenter as SetPreparationTimePresenter).recommendTime?.prepareTime ?: 3
            }
            val fragment = NumberPickerDialogFragment()
            fragment.arguments = bundleOf(
                "a" to rangeArray,
                "b" to getString(R.string.fd_preparation_time),
                "c" to min,
                "d" to slot
            )
            fragment.show(childFragmentManager, "BottomTimePickerFragment")
        }
    }
    /**
     * Reverses the packing from onItemToggled: code 7 gives slot 3 and start, and the time is
     * stored as minutes since midnight, so 9:30 becomes 570.
     */
    override fun onTimeSelected(code: Int, hour: Int, minute: Int) {
        val slot = code / 2
        val isStart = (code and 1) > 0
        val totalMinute = hour * 60 + minute
        if (slot < 0 || slot >= adapter.slots.size) return
        if (isStart) {
            adapter.slots[slot].time.start = totalMinute
        } else {
            adapter.slots[slot].time.end = totalMinute
        }
        adapter.notifyItemRangeChanged(slot, 1, null)
    }

    /**
     * Saves only when the tap came from the save button and validateSlots returns true, sending
     * all slot times in list order.
     */
    override fun onClick(v: View) {
        val binding = binding as EditPreparationTimeBinding
        if (v.id == binding.btnSave.id && adapter.validateSlots()) {
            val times = adapter.slots.map { it.time }
            (presenter as SetPreparationTimePresenter).saveConfigs(times)
        }
    }

    /**
     * The new presenter is injected by the user component before it is returned.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return SetPreparationTimePresenter(this)
            .also(FoodyApp.getAppComponent().getUserComponent()::inject)
    }

    /**
     * Builds the binding by hand, looking up each required child in turn; the first one not found
     * makes the method throw with its resource name, and a root that is not a ConstraintLayout
     * fails the cast.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_edit_preparation_time, container, false)
        // Id of the first child view that could not be found
        var missingId = R.id.btn_save
        val btnSave = root.findViewById<Button>(R.id.btn_save)
        if (btnSave != null) {
            missingId = R.id.container_save
            val containerSaveButton = root.findViewById<FrameLayout>(R.id.container_save)
            if (containerSaveButton != null) {
                missingId = R.id.fd_action_bar
                val actionBar = root.findViewById<FdActionBar>(R.id.fd_action_bar)
                if (actionBar != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        missingId = R.id.tv_tips
                        val tvTips = root.findViewById<TextView>(R.id.tv_tips)
                        if (tvTips != null) {
                            return EditPreparationTimeBinding(
                                root as ConstraintLayout,
                                btnSave,
                                containerSaveButton,
                                actionBar,
                                recyclerView,
                                tvTips
                            )
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Removes the slot and rebinds every row from that position to the end because their positions
     * shifted; removing index 1 of 4 leaves 3 and rebinds 2 rows starting at 1.
     */
    override fun onItemSelected(position: Int) {
        if (position < 0 || position >= adapter.slots.size) return

        adapter.slots.removeAt(position)
        adapter.notifyItemRangeRemoved(position, 1)

        val invertedPosition = adapter.slots.size - position
        adapter.notifyItemRangeChanged(position, invertedPosition, null)
    }

    // Show  time picker fragment
    private fun showTimePicker(title: String, time: Int, requestCode: Int) {
        // Nothing is shown while isAdded is false.
        if (!isAdded) return
        // The picker gets the current minutes, the title and the packed request code under keys
        // "a", "b" and "d".
        val timePicker = TimePickerDialogFragment().apply {
            val args = bundleOf(
                "a" to time,
                "b" to title,
                "d" to requestCode
            )
            arguments = args
        }
        timePicker.show(childFragmentManager, "BottomTimePickerFragment")
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }
}
