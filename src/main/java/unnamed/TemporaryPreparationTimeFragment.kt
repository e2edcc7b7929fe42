/*
 * Edits a temporary preparation time held in the PreparationTime config: a start and end time of
 * day in minutes, plus a number of minutes. onCreate sets the config, from saved state key "a"
 * when present, before onViewCreated binds it to the views. Start and end clicks open a time
 * picker tagged 1 or 2, and onTimeSelected writes the chosen time back. Minute choices arrive
 * through onSizeChanged. Save checks the period first, then asks for confirmation. showEmptyScores
 * hands the config to the target fragment under extra "b" and closes the screen.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter
import java.util.Calendar
import kotlin.ranges.IntRange

class TemporaryPreparationTimeFragment : BaseViewFragment<FragmentTemporaryPreparationTimeBinding, BasePresenter<*>>(),
    ScoreDetailSource,
    TimeSelectListener,
    OnSizeChangedListener,
    View.OnClickListener {

    /**
     * Holds the most recently built dialog so that onDestroyView can dismiss it.
     */
    private var dialog: Dialog? = null
    /**
     * Reading this before onCreate throws. Start and end below 0 show as unset, and only a
     * prepareTime above 0 shows as set.
     */
    lateinit var config: PreparationTime

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemporaryPreparationTimeBinding {
        return FragmentTemporaryPreparationTimeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val scheduleView = binding.partialSetTime

        scheduleView.tvDelete.visibility = View.GONE
        scheduleView.label.text = getString(R.string.fd_temporary_preparation_time)

        setTimeText(scheduleView.tvStart, config.start)
        setTimeText(scheduleView.tvEnd, config.end)

        showTemporaryMinutes(config.prepareTime)

        val highlight = binding.tvHighlight
        val msg = SpannableString(getString(R.string.fd_temporary_preparation_time_warning))
        val once = getString(R.string.fd_once)
        // indexOf gives -1 when the warning lacks the "once" text, and the range check then skips
        // styling. If it is found at 10 with length 4, characters 10 to 13 turn bold and red.
        val index = msg.indexOf(once)
        if (index in 0 until msg.length) {
            msg.setSpan(StyleSpan(Typeface.BOLD), index, index + once.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msg.setSpan(ForegroundColorSpan(UIUtils.getFragmentThemeColor(this, R.color.new_red)), index, index + once.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        highlight.text = msg

        binding.fdActionBar.setActionListener(ActionBarListener9(this))
        binding.btnSave.setOnClickListener(this)
        binding.partialSetTime.tvStart.setOnClickListener(this)
        binding.partialSetTime.tvEnd.setOnClickListener(this)
        binding.partialSetTime.tvTime.setOnClickListener(this)
    }

    /**
     * Any time of 0 or more, midnight included, is shown formatted in blue. A negative time shows
     * the "select" prompt in grey.
     */
    private fun setTimeText(view: TextView, time: Int) {
        if (time >= 0) {
            view.text = AppDateFormatter.formatMinutesSeconds(time)
            view.setTextColor(UIUtils.getFragmentThemeColor(this, R.color.color_0088ff))
        } else {
            view.text = getString(R.string.fd_select)
            view.setTextColor(UIUtils.getFragmentThemeColor(this, R.color.new_black_50))
        }
    }

    /**
     * Unlike the start and end times, 0 minutes counts as unset here, so only positive values are
     * shown.
     */
    private fun showTemporaryMinutes(minutes: Int) {
        val view = binding.partialSetTime.tvTime
        if (minutes > 0) {
            view.text = getString(R.string.fd_mins, minutes)
            view.setTextColor(UIUtils.getFragmentThemeColor(this, R.color.color_0088ff))
        } else {
            view.text = getString(R.string.fd_select)
            view.setTextColor(UIUtils.getFragmentThemeColor(this, R.color.new_black_50))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key "a" that onCreate reads the config back from.
        outState.putParcelable("a", config)
    }

    override fun createPresenter(): BasePresenter<*>? {
        val obj = SetPreparationTimePresenter(this)
        // The presenter gets its dependencies from the user component before it is returned.
        FoodyApp.getAppComponent().getUserComponent().inject(obj)
        return obj
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = savedInstanceState?.getParcelable("a") ?: PreparationTime()
    }

    override fun onTimeSelected(tag: Int, hourOfDay: Int, minute: Int) {
        // Converts to minutes of the day, so 13:45 becomes 13*60+45 = 825. Tags other than 1 or 2
        // are ignored.
        val value = hourOfDay * 60 + minute
        if (tag == 1) {
            config.start = value
            setTimeText(binding.partialSetTime.tvStart, config.start)
        } else if (tag == 2) {
            config.end = value
            setTimeText(binding.partialSetTime.tvEnd, config.end)
        }
    }

    override fun onSizeChanged(tag: Int, minutes: Int) {
        // The tag is ignored, and any value is stored; the display treats 0 or less as unset.
        config.prepareTime = minutes
        showTemporaryMinutes(config.prepareTime)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.partialSetTime.tvStart.id -> {
                val start = config.start
                showTimePicker(getString(R.string.fd_start_time), start, 1)
            }
            binding.partialSetTime.tvEnd.id -> {
                val end = config.end
                showTimePicker(getString(R.string.fd_end_time), end, 2)
            }
            binding.partialSetTime.tvTime.id -> {
                (presenter as SetPreparationTimePresenter).requestRecommendTime(3, 0)
            }
            binding.btnSave.id -> {
                // A nonzero value is a string resource shown in tvHighlight. It hides the dash
                // line and stops the save, while 0 lets the save continue.
                val actionMessageRes = config.validatePeriod()
                val isDuplicated = actionMessageRes != 0
                binding.partialSetTime.tvHighlight.visibility =
                    if (isDuplicated) View.VISIBLE else View.GONE
                binding.partialSetTime.tvHighlight.text =
                    if (isDuplicated) getString(actionMessageRes) else ""
                binding.partialSetTime.ivDashLine2.visibility =
                    if (isDuplicated) View.GONE else View.VISIBLE

                if (isDuplicated) {
                    return
                }

                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.title = getString(R.string.fd_save_temporary_preparation_time)
                builder.message = getString(R.string.fd_save_temporary_preparation_time_desc)
                builder.setPositiveButton(R.string.fd_ok)
                builder.setNegativeButton(R.string.fd_action_cancel)
                // What happens on confirm or cancel is decided by DialogClickListener4, not here.
                builder.listener = DialogClickListener4(this)
                val dialog = builder.build()
                dialog.show()
                this.dialog = dialog
            }
        }
    }

    private fun showTimePicker(
        title: String,
        selected: Int,
        tag: Int
    ) {
        // getString and childFragmentManager need the fragment attached, so the method returns
        // early when it is detached.
        if (!isAdded) return

        // Without a chosen time the picker opens at the current time of day
        val startTime = if (selected > 0) {
            // Here 0 also counts as unset, unlike setTimeText, so a stored midnight opens at the
            // current time. At 09:30 that gives 9*60+30 = 570.
            selected
        } else {
            val now = Calendar.getInstance()
            val hourOfTheDay = now[Calendar.HOUR_OF_DAY]
            val minute = now[Calendar.MINUTE]
            hourOfTheDay * 60 + minute
        }

        val picker = TimePickerDialogFragment()
        // The "d" tag is 1 or 2, matching the branches in onTimeSelected.
        picker.arguments = bundleOf("a" to startTime, "b" to title, "d" to tag)
        picker.show(childFragmentManager, "BottomTimePickerFragment")
    }

    override fun showScoreRange(state: Int, showType: Byte, range: IntRange) {
        if (!isAdded) return

        // Expands the range into a list of choices, so 5..8 gives [5, 6, 7, 8]. This expects last
        // to be at least first.
        val rangeTimes = IntArray(range.last - range.first + 1) { range.first + it }

        // Preselects the current minutes when they are set, otherwise the presenter's recommended
        // prepareTime, and otherwise 3.
        val prepareTime = if (config.prepareTime > 0) {
            config.prepareTime
        } else {
            val timeRange = (presenter as SetPreparationTimePresenter).recommendTime
            timeRange?.prepareTime ?: 3
        }
        val picker = NumberPickerDialogFragment()
        picker.arguments = bundleOf(
            "a" to rangeTimes,
            "b" to getString(R.string.fd_preparation_time),
            "c" to prepareTime,
            "d" to 0
        )
        picker.show(childFragmentManager, "BottomTimePickerFragment")
    }

    /**
     * No loading state is shown for the score request.
     */
    override fun showScoreLoading(state: Int) {}

    override fun showEmptyScores() {
        // The config goes back by calling the target's onActivityResult directly, with RESULT_OK
        // and extra "b". The screen closes even when there is no target.
        val target = targetFragment
        if (target != null) {
            val intent = Intent()
            intent.putExtra("b", config)
            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        UIUtils.handleBackPress(this)
    }

    override fun isScoreCodeValid(code: String?): Boolean {
        // Returning true means the code was handled here with a dialog or a toast. Null and any
        // other code return false.
        when (code) {
            "error_prepare_time_existed" -> {
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.title = getString(R.string.fd_fail_to_save)
                builder.message = getString(R.string.fd_temporary_already_exits)
                builder.setPositiveButton(R.string.fd_got_it)
                builder.listener = ConfirmPreparationTimeListener(this)
                val dialog = builder.build()
                dialog.show()
                this.dialog = dialog
                return true
            }
            "error_time_expired" -> {
                ToastUtils.showLongToast(requireContext(), R.string.fd_end_time_greater_than_current_time)
                return true
            }
            else -> return false
        }
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView keeps the last dialog from outliving the view.
        dialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TIME = 0
    }
}
