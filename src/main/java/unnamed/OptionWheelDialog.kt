/*
 * Bottom sheet that shows option values on a wheel picker and returns the picked option to a
 * listener. The binding looks up each required view in turn and fails fast with the resource name
 * of the first one missing. init fills the picker with each option's value in list order, so wheel
 * positions match indexes into options. selectOption defers the scroll to the next pre-draw; Done
 * reports the option under the wheel before dismissing, while Cancel only dismisses.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker

class OptionWheelDialog(
    context: Context,
    val options: List<TypedValue2>,
    val listener: DateSelectListener
) : BottomSheetDialog(context, 0), View.OnClickListener {

    val binding: OptionDialogBinding = LayoutInflater.from(context)
        .inflate(R.layout.view_bottom_wheel_option_dialog, null, false).let { view ->
            // Tracks the id of the first required view that is missing
            var missingId = R.id.line_horizontal
            val lineHorizontal: View? = view.findViewById(R.id.line_horizontal)
            if (lineHorizontal != null) {
                missingId = R.id.text_wheel_picker
                val picker: TextWheelPicker? = view.findViewById(R.id.text_wheel_picker)
                if (picker != null) {
                    missingId = R.id.tv_cancel
                    val cancel: RobotoTextView? = view.findViewById(R.id.tv_cancel)
                    if (cancel != null) {
                        missingId = R.id.tv_done
                        val done: RobotoTextView? = view.findViewById(R.id.tv_done)
                        if (done != null) {
                            missingId = R.id.tv_title
                            val title: RobotoTextView? = view.findViewById(R.id.tv_title)
                            if (title != null) {
                                // Reached only when all five views exist; the root is cast to
                                // ConstraintLayout, so any other root type throws
                                // ClassCastException.
                                return@let OptionDialogBinding(
                                    view as ConstraintLayout,
                                    lineHorizontal,
                                    picker,
                                    cancel,
                                    done,
                                    title
                                )
                            }
                        }
                    }
                }
            }
            // Example: if tv_done is absent, missingId was set to tv_done just before its lookup,
            // so the message names that view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    init {
        setContentView(binding.root)
        binding.picker.setData(options.mapTo(arrayListOf()) {
            it.value
        })
        binding.cancel.setOnClickListener(this)
        binding.done.setOnClickListener(this)
    }

    fun selectOption(type: Int) {
        // Takes the first option with this type; an unknown type leaves the wheel where it is.
        val position = options.indexOfFirst { it.type == type }
        if (position != -1) {
            run {
                val st = binding.picker
                val pos = position
                // The picker may not be laid out yet, so the position is applied once, right
                // before its next draw.
                OneShotPreDrawListener.add(st, ScrollToPositionTask(st, pos))
            }
        }
    }

    fun setTitleText(title: Int) {
        binding.title.setText(title)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            binding.cancel.id -> {
                dismiss()
            }
            binding.done.id -> {
                val size = options.size
                val currentItemPosition = binding.picker.currentItemPosition
                // Guards an empty option list or an out-of-range wheel position; the dialog is
                // dismissed either way, without a callback.
                if (currentItemPosition in 0 until size) {
                    listener.onOptionSelected(options[binding.picker.currentItemPosition])
                }
                dismiss()
            }
        }
    }

    private class ScrollToPositionTask(private val view: View, private val position: Int) :
        Runnable {
        override fun run() {
            (view as TextWheelPicker).setSelectedItemPosition(position)
        }
    }

}
