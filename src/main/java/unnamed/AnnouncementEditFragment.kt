/*
 * Edits one timed announcement taken from the fragment arguments: a start time, an end time picked
 * in a wheel dialog, and a text body, saved or removed through an AnnouncementPresenter. onCreate
 * reads the record, inflateBinding builds the view binding, and onViewCreated copies the record's
 * second-based times into two millisecond calendars, where 0 marks a time not yet chosen. The
 * calendars, the text field and the stored record together decide in updateSaveButtonState whether
 * saving is allowed. showEmpty clears the local record, setTitleRes stores it under a given id,
 * and both hand the result to the target fragment through sendResult.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement.AnnouncementPresenter
import java.util.Calendar
import java.util.Date

class AnnouncementEditFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), StatusTextView,
    View.OnClickListener,
    WheelDateTimePickerDialog.DateTimeListener {
    /**
     * Set in onCreate from the arguments and kept as the local copy of the saved state; its times
     * are in seconds, unlike the calendars below.
     */
    lateinit var announcement: TimedRecord

    /**
     * Built on the first showTimePicker call and reused for both start and end picks.
     */
    @JvmField
    var timePickerDialog: WheelDateTimePickerDialog? = null

    /**
     * Confirmation dialog for removal, built on the first remove click and reused afterwards.
     */
    @JvmField
    var removeDialog: ConfirmDialog? = null

    /**
     * Dialog for the sensitive-keyword error, built once in showMessage and reused.
     */
    @JvmField
    var errorDialog: ConfirmDialog? = null

    /**
     * Start time in milliseconds; 0 means no start time has been chosen, and both onDateSelected
     * and updateSaveButtonState rely on that.
     */
    @JvmField
    val startCalendar: Calendar = Calendar.getInstance()

    /**
     * End time in milliseconds, with 0 meaning unset, as for startCalendar.
     */
    @JvmField
    val endCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing or null announcement extra fail here, before any view code reads
        // the lateinit field.
        announcement = requireArguments().getParcelable(EXTRA_ANNOUNCEMENT)!!
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // The root is cast to LinearLayout when the binding is built, so the layout's top view
        // must be one.
        val view = inflater.inflate(R.layout.fragment_annoucement, parent, false)
        // every view is required; the first missing one is reported
        var missingId = R.id.btn_remove
        val btnRemove = view.findViewById<Button>(R.id.btn_remove)
        if (btnRemove != null) {
            missingId = R.id.btn_save
            val btnSave = view.findViewById<Button>(R.id.btn_save)
            if (btnSave != null) {
                missingId = R.id.divider
                val divider = view.findViewById<View>(R.id.divider)
                if (divider != null) {
                    missingId = R.id.et_content
                    val etContent = view.findViewById<TextInputEditText>(R.id.et_content)
                    if (etContent != null) {
                        missingId = R.id.fd_action_bar
                        val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
                        if (fdActionBar != null) {
                            missingId = R.id.iv_tip
                            val ivTip = view.findViewById<ImageView>(R.id.iv_tip)
                            if (ivTip != null) {
                                missingId = R.id.tv_end_time
                                val tvEndTime = view.findViewById<TextView>(R.id.tv_end_time)
                                if (tvEndTime != null) {
                                    missingId = R.id.tv_end_time_label
                                    val tvEndTimeLabel = view.findViewById<TextView>(R.id.tv_end_time_label)
                                    if (tvEndTimeLabel != null) {
                                        missingId = R.id.tv_period_info
                                        val tvPeriodInfo = view.findViewById<TextView>(R.id.tv_period_info)
                                        if (tvPeriodInfo != null) {
                                            missingId = R.id.tv_start_time
                                            val tvStartTime = view.findViewById<TextView>(R.id.tv_start_time)
                                            if (tvStartTime != null) {
                                                missingId = R.id.tv_start_time_label
                                                val tvStartTimeLabel = view.findViewById<TextView>(R.id.tv_start_time_label)
                                                if (tvStartTimeLabel != null) {
                                                    missingId = R.id.tv_tips
                                                    val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                                                    if (tvTips != null) {
                                                        missingId = R.id.vg_announcement_content
                                                        val vgAnnouncementContent =
                                                            view.findViewById<LinearLayout>(R.id.vg_announcement_content)
                                                        if (vgAnnouncementContent != null) {
                                                            return FragmentAnnouncementBinding(
                                                                view as LinearLayout, btnRemove, btnSave,
                                                                divider, etContent, fdActionBar, ivTip, tvEndTime,
                                                                tvEndTimeLabel, tvPeriodInfo, tvStartTime,
                                                                tvStartTimeLabel, tvTips, vgAnnouncementContent
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of that id goes into the
        // exception text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): BasePresenter<*> {
        val presenter = AnnouncementPresenter(this)
        // The presenter gets its dependencies injected before it is returned, so it must not be
        // used until this call has run.
        FoodyApp.AppAccessor.getInstance().getUserComponent().inject(presenter)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //update calendar
        startCalendar.timeInMillis = 0
        endCalendar.timeInMillis = 0
        updateTipView()
        val ui = binding!! as FragmentAnnouncementBinding
        ui.tvPeriodInfo.text = this.getString(
            R.string.fd_announcement_period, announcement.period
        )
        //set state for editable fields
        setButtonsEnabled(announcement.status.toInt() != 2)
        //init data
        if (announcement.id > 0) {
            // Stored times are seconds and the calendars hold milliseconds, e.g. startTime 1500
            // becomes 1500000.
            startCalendar.timeInMillis = announcement.startTime * 1000
            endCalendar.timeInMillis = announcement.endTime * 1000
            ui.tvStartTime.text = AppDateFormatter.formatDateTime(announcement.startTime * 1000)
            ui.tvEndTime.text = AppDateFormatter.formatDateTime(announcement.endTime * 1000)
            ui.etContent.setText(announcement.content)
            // Removal is offered only for a record that already has an id.
            ui.btnRemove.isEnabled = true
        }
        ui.fdActionBar.setActionTitle(R.string.fd_merchant_announcement)
        ui.etContent.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // setRawInputType changes the keyboard kind without making the field single-line the
            // way setInputType would, so the Done action applies while the text can still wrap.
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            addTextChangedListener(ContentTextWatcher(this@AnnouncementEditFragment))
        }
        ui.fdActionBar.setActionListener(ActionBarBackHandler(this))
        ui.btnSave.setOnClickListener(this)
        ui.btnRemove.setOnClickListener(this)
        ui.tvStartTime.setOnClickListener(this)
        ui.tvEndTime.setOnClickListener(this)
    }

    /**
     * Status 2 gets red text, a red background and the alert icon; any other status gets the
     * normal tips styling.
     */
    fun updateTipView() {
        val ui = binding!! as FragmentAnnouncementBinding
        if (announcement.status.toInt() == 2) {
            ui.tvTips.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_red))
                setText(R.string.fd_hidden_announcement_warning)
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_warning_red))
            }
            ui.ivTip.setImageResource(R.drawable.ic_alert)
        } else {
            ui.tvTips.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black_70))
                setText(R.string.fd_announcement_tips)
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.new_yellow))
            }
            ui.ivTip.setImageResource(R.drawable.ic_tips)
        }
    }

    fun showTimePicker(isStart: Boolean) {
        // Guard against building or showing a dialog when the fragment has no context.
        if (!isAdded) return
        if (timePickerDialog == null) {
            timePickerDialog = WheelDateTimePickerDialog(
                requireContext(), this, true
            ).apply {
                setOnShowListener(DialogShowListener2(this@AnnouncementEditFragment))
            }
        }
        // Title and flag are reset before every show because the same dialog instance serves both
        // the start and the end pick.
        timePickerDialog!!.apply {
            this.enabled = isStart
            setTitleText(
                if (isStart) R.string.fd_start_time else R.string.fd_end_time
            )
            show()
        }
    }

    /**
     * isStart decides which calendar and label take the picked date; the label turns to the
     * highlight colour once a date is chosen.
     */
    override fun onDateSelected(isStart: Boolean, date: Date) {
        val ui = binding!! as FragmentAnnouncementBinding
        if (isStart) {
            startCalendar.time = date
            ui.tvStartTime.apply {
                text = AppDateFormatter.formatDateTime(startCalendar.timeInMillis)
                setTextColor(UIUtils.getFragmentThemeColor(this@AnnouncementEditFragment, R.color.color_0088ff))
            }
        } else {
            endCalendar.time = date
            ui.tvEndTime.apply {
                text = AppDateFormatter.formatDateTime(endCalendar.timeInMillis)
                setTextColor(UIUtils.getFragmentThemeColor(this@AnnouncementEditFragment, R.color.color_0088ff))
            }
        }
        // Warns only when both times are set and the start is not before the end; the save button
        // is kept disabled by the same rule in updateSaveButtonState.
        if (startCalendar.timeInMillis != 0L && endCalendar.timeInMillis != 0L && startCalendar.timeInMillis >= endCalendar.timeInMillis) {
            ToastUtils.showShortToast(activity, R.string.fd_time_range_invalid)
        }
        updateSaveButtonState()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                val presenter = presenter as AnnouncementPresenter
                val startTime = startCalendar.timeInMillis
                val endTime = endCalendar.timeInMillis
                val ui = binding!! as FragmentAnnouncementBinding
                val content = ui.etContent.text.toString()
                val id = announcement.id
                // save through the presenter's task; a new announcement has no id yet
                presenter.mCallback.showLoading()
                val task = presenter.announcementTask
                val restaurantId = presenter.dataCache.getRestaurantId()
                // Times go back to seconds, e.g. 1500000 ms becomes 1500; a record without a
                // positive id is sent with a null id.
                task.requestParam = RestaurantTimeSlot(
                    restaurantId,
                    content,
                    startTime / 1000,
                    endTime / 1000,
                    if (id > 0) id else null
                )
                // The mapper passes the task result through unchanged to
                // AnnouncementSubmitListener.
                presenter.subscribeMappedTask(presenter.announcementTask, AnnouncementSubmitListener(presenter)) { it }
            }
            R.id.btn_remove -> {
                // Same context guard as in showTimePicker.
                if (!isAdded) return
                if (removeDialog == null) {
                    removeDialog = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.fd_remove_announcement_title)
                        setMessage(R.string.fd_remove_announcement_content)
                        setPositiveButton(R.string.fd_remove)
                        setNegativeButton(R.string.fd_action_cancel)
                        positiveListener = AnnouncementRemoveClickListener(this@AnnouncementEditFragment)
                    }.build()
                }
                removeDialog!!.show()
            }
            R.id.tv_start_time -> {
                showTimePicker(true)
            }
            R.id.tv_end_time -> {
                showTimePicker(false)
            }
        }
    }

    /**
     * Resets the local record to an empty, editable state: id 0, status 1, no times and no
     * content.
     */
    override fun showEmpty() {
        ToastUtils.showShortToast(activity, R.string.fd_msg_update_successfully)
        //update local data
        announcement.apply {
            id = 0
            status = 1
            startTime = 0
            endTime = 0
            content = null
        }
        // Re-enables the fields in case the cleared record had status 2.
        setButtonsEnabled(true)

        val ui = binding!! as FragmentAnnouncementBinding
        ui.apply {
            tvStartTime.setText(R.string.fd_select_time)
            tvEndTime.setText(R.string.fd_select_time)
            etContent.setText("")
            btnRemove.isEnabled = false
            // With empty content and both calendars at 0, saving stays blocked until the user
            // fills in everything again.
            btnSave.isEnabled = false
        }
        updateTipView()
        // The calendars are cleared here too, so 0 again means unset for the next picks.
        startCalendar.timeInMillis = 0
        endCalendar.timeInMillis = 0
        sendResult()
    }

    /**
     * titleRes is stored as the record's id, and the current calendar and text values become the
     * saved state.
     */
    override fun setTitleRes(titleRes: Int) {
        //update local data
        announcement.apply {
            id = titleRes
            // Stores seconds, so updateSaveButtonState later compares them back as milliseconds,
            // e.g. 1500000 ms is stored as 1500 and then read as 1500000.
            startTime = startCalendar.timeInMillis / 1000
            endTime = endCalendar.timeInMillis / 1000
            content = (binding!! as FragmentAnnouncementBinding).etContent.text.toString()
        }
        ToastUtils.showShortToast(activity, R.string.fd_msg_update_successfully)
        val ui = binding!! as FragmentAnnouncementBinding
        ui.btnRemove.isEnabled = true
        // Because the stored values now match the screen, this normally disables saving until
        // something changes again.
        updateSaveButtonState()
        sendResult()
    }

    fun updateSaveButtonState() {
        //Set state for save button
        val ui = binding!! as FragmentAnnouncementBinding
        // Saving needs status 1, non-empty text, both times set, start before end, and at least
        // one difference from the stored record. Example: with stored times 1000 and 2000 s,
        // calendars at 1000000 and 2000000 ms and unchanged text, nothing differs and the button
        // stays disabled; moving the end to 3000000 ms enables it.
        ui.btnSave.isEnabled = (announcement.status.toInt() == 1
                && !ui.etContent.text.isNullOrEmpty()
                && startCalendar.timeInMillis > 0
                && endCalendar.timeInMillis > 0
                && startCalendar.timeInMillis < endCalendar.timeInMillis
                && (startCalendar.timeInMillis != announcement.startTime * 1000
                || endCalendar.timeInMillis != announcement.endTime * 1000
                || ui.etContent.text.toString() != announcement.content))
    }

    /**
     * Affects only the time labels, time fields and content field; the save and remove buttons are
     * set elsewhere.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        val ui = binding!! as FragmentAnnouncementBinding
        ui.tvStartTimeLabel.isEnabled = enabled
        ui.tvStartTime.isEnabled = enabled
        ui.tvEndTimeLabel.isEnabled = enabled
        ui.tvEndTime.isEnabled = enabled
        ui.etContent.isEnabled = enabled
    }

    override fun showMessage(errorCode: String) {
        // Error codes not listed here are ignored without any message.
        when (errorCode) {
            "error_sensitive_keyword" -> {
                if (!isAdded) return
                if (errorDialog == null) {
                    errorDialog = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.fd_fail_to_save)
                        setMessage(R.string.fd_announcement_save_error_contain)
                        setPositiveButton(R.string.fd_got_it)
                    }.build()
                }
                errorDialog!!.show()
            }
            "error_announcement_not_found" -> {
                ToastUtils.showShortToast(activity, R.string.fd_announcement_not_found_error)
            }
            "error_restaurant_blocked_creating_announcement" -> {
                ToastUtils.showShortToast(activity, R.string.fd_block_announcement_error)
            }
            "error_duplicate_announcement" -> {
                ToastUtils.showShortToast(activity, R.string.fd_duplicated_announcement_error)
            }
        }
    }

    override fun onDestroyView() {
        // Dialogs are dismissed before the view is torn down so that none stays on screen after
        // its fragment view is gone.
        timePickerDialog?.dismiss()
        errorDialog?.dismiss()
        removeDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Passes the current local record to the target fragment by calling its onActivityResult
     * directly with RESULT_OK and the target request code.
     */
    fun sendResult() {
        val intent = Intent().apply {
            putExtra(EXTRA_ANNOUNCEMENT_RESULT, announcement)
        }
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    companion object {
        const val REQUEST_CODE = 0
        /**
         * Argument key read in onCreate; EXTRA_ANNOUNCEMENT_RESULT is the key sendResult uses for
         * the returned record.
         */
        private const val EXTRA_ANNOUNCEMENT = "afa"
        private const val EXTRA_ANNOUNCEMENT_RESULT = "afb"
    }
}
