/*
 * Shows or hides the owner's Wi-Fi fields to match the switch, and shows a dialog when it is
 * switched on while isWifiOn() returns false.
 */
package unnamed

import android.widget.CompoundButton

class ToggleCheckListener(val owner: PrinterSettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        owner.setWifiFieldsVisible(isChecked)
        if (isChecked && !isWifiOn()) {
            owner.showWifiDisabledDialog()
        }
    }
}
