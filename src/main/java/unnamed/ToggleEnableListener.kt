package unnamed

import android.widget.CompoundButton

class ToggleEnableListener(private val binding: FragmentMigrationConfirmBinding) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // migrationConfirm stays enabled only while the button is checked.
        binding.migrationConfirm.isEnabled = isChecked
    }
}
