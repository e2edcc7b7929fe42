/*
 * A bottom sheet that lets the user pick one integer from an argument list and reports it, with a
 * picker id, to the host. onCreate resolves the listener, onCreateView binds the views and
 * onViewCreated fills the title and wheel. onClick handles Cancel and Done and rereads the value
 * list from the arguments.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker

/**
 * Argument keys: "a" values, "b" title, "c" selected value, "d" picker id
 */
class NumberPickerDialogFragment : BaseBottomSheetFragment(), View.OnClickListener {
    @JvmField
    var binding: NumberPickerBinding? = null
    lateinit var listener: OnSizeChangedListener
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_select_number_picker, container, false)
        // Each required view is looked up on its own, so a missing one fails at once with its
        // resource name in the message.
        val lineHorizontal = root.findViewById<View>(R.id.line_horizontal)
            ?: throw missingView(root, R.id.line_horizontal)
        val tvCancel = root.findViewById<TextView>(R.id.tv_cancel)
            ?: throw missingView(root, R.id.tv_cancel)
        val tvDone = root.findViewById<TextView>(R.id.tv_done)
            ?: throw missingView(root, R.id.tv_done)
        val tvTitle = root.findViewById<TextView>(R.id.tv_title)
            ?: throw missingView(root, R.id.tv_title)
        val wheelPicker = root.findViewById<TextWheelPicker>(R.id.wheel_picker)
            ?: throw missingView(root, R.id.wheel_picker)
        // The cast assumes the layout's root is a ConstraintLayout.
        binding = NumberPickerBinding(root as ConstraintLayout, lineHorizontal, tvCancel, tvDone, tvTitle, wheelPicker)
        return binding!!.root
    }

    private fun missingView(root: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.tvTitle.text = requireArguments().getString("b")
        val values = requireArguments()
            .getIntArray("a")!!.toList()
        binding.wheelPicker.setData(values)
        val spinner = binding.wheelPicker
        // The selection is applied now only if the wheel is laid out with no pending layout.
        // Otherwise SpinnerSelectionRestorer receives the values as a layout listener.
        if (ViewCompat.isLaidOut(spinner) && !spinner.isLayoutRequested) {
            val selected = requireArguments().getInt("c")
            // indexOf gives the first match: values [1, 2, 2] with 2 selected give index 1. A
            // value that is not in the list gives -1 and leaves the wheel's position unchanged.
            val index = values.indexOf(selected)
            if (index >= 0 && index < values.size) {
                binding.wheelPicker.setSelectedItemPosition(index)
            }
        } else {
            spinner.addOnLayoutChangeListener(SpinnerSelectionRestorer(this, values))
        }
        binding.tvCancel.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        val binding = binding!!
        if (id == binding.tvCancel.id) {
            dismiss()
        } else if (id == binding.tvDone.id) {
            // Disabled at once, so a second tap before the dismiss cannot report twice.
            binding.tvDone.isEnabled = false
            val pickerId = requireArguments().getInt("d")
            val allItem = requireArguments().getIntArray("a")!!.toList()
            // Maps the wheel position back to a value through the same array the wheel was filled
            // from.
            val selectItem = allItem[binding.wheelPicker.currentItemPosition]
            listener.onSizeChanged(pickerId, selectItem as Int)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is checked first, so it wins when both it and the parent fragment implement
        // the interface.
        listener = if (context is OnSizeChangedListener) {
            context as OnSizeChangedListener
        } else if (parentFragment is OnSizeChangedListener) {
            parentFragment as OnSizeChangedListener
        } else {
            throw ClassCastException("Activity or parent Fragment should override OnTimePickerListener")
        }
    }
}
