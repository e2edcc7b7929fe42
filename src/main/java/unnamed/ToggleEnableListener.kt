package unnamed

import android.widget.CompoundButton

class ToggleEnableListener(private val binding: ToggleBinding) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // toggleView stays enabled only while the button is checked.
        binding.toggleView.isEnabled = isChecked
    }
}
