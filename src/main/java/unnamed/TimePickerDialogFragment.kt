/*
 * Bottom sheet that lets the user pick an hour and minute on a wheel and hands the choice to a
 * TimeSelectListener. onCreate finds that listener, onCreateView inflates the layout and builds
 * the binding, and onViewCreated fills the title and starting time from the arguments. It reads a
 * title under "b", a time in minutes under "a", and a request id under "d". That id is echoed back
 * with the selection.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelTimePicker

class TimePickerDialogFragment : BaseBottomSheetFragment(),
    View.OnClickListener {
    /**
     * Null until onCreateView builds it; every later use dereferences it with !!, so those calls
     * must come after view creation.
     */
    var binding: TimePickerBinding? = null
    private lateinit var listener: TimeSelectListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_select_time_picker, container, false)
        // Bind every required child; the id of the first missing one is reported
        var missingId = R.id.line_horizontal
        val lineHorizontal: View? = view.findViewById(R.id.line_horizontal)
        if (lineHorizontal != null) {
            missingId = R.id.tv_cancel
            val tvCancel: TextView? = view.findViewById(R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_next
                val tvNext: TextView? = view.findViewById(R.id.tv_next)
                if (tvNext != null) {
                    missingId = R.id.tv_title
                    val tvTitle: TextView? = view.findViewById(R.id.tv_title)
                    if (tvTitle != null) {
                        missingId = R.id.wheel_time_picker
                        val wheelTimePicker: WheelTimePicker? = view.findViewById(R.id.wheel_time_picker)
                        if (wheelTimePicker != null) {
                            // The layout root is cast to ConstraintLayout, which throws
                            // ClassCastException if the root is any other type.
                            binding = TimePickerBinding(
                                view as ConstraintLayout,
                                lineHorizontal,
                                tvCancel,
                                tvNext,
                                tvTitle,
                                wheelTimePicker
                            )
                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.tvTitle.text = requireArguments().getString("b")
        val time: Int = requireArguments().getInt("a")
        // Minutes split into hour and minute, e.g. 605 gives hour 10 and minute 5.
        binding!!.wheelTimePicker.currentHour = time / 60
        binding!!.wheelTimePicker.currentMinute = time % 60
        binding!!.tvCancel.setOnClickListener(this)
        binding!!.tvNext.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == binding!!.tvCancel.id) {
            dismiss()
        } else if (id == binding!!.tvNext.id) {
            // Next is disabled before notifying, so further taps before dismissal cannot fire the
            // listener again.
            binding!!.tvNext.isEnabled = false
            val requestId: Int = requireArguments().getInt("d")
            listener.onTimeSelected(
                requestId,
                binding!!.wheelTimePicker.currentHour,
                binding!!.wheelTimePicker.currentMinute
            )
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context is checked before the parent fragment, so an implementing activity wins. If
        // neither implements the interface, creation fails with ClassCastException.
        listener = if (context is TimeSelectListener) {
            context as TimeSelectListener
        } else if (parentFragment is TimeSelectListener) {
            parentFragment as TimeSelectListener
        } else {
            throw ClassCastException("Activity or parent Fragment should override OnTimePickerListener")
        }
    }

}
