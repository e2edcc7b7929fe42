/*
 * On each auto-print switch change, logs an on or off event through the analytics helper. It then
 * stores the new state in the printer preferences under printer_auto_print, so the saved setting
 * follows the switch.
 */
package unnamed

import android.widget.CompoundButton
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter

class PrinterAutoPrintToggleListener(val fragment: PrinterSettingFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val presenter = fragment.presenter as PrinterSettingPresenter
        presenter.analyticsHelper.onCancel(if (isChecked) "auto_print_toggle_on" else "auto_print_toggle_off")
        CommonUtils2.putBooleanPref(presenter.printerCache.preferences,
            "printer_auto_print", isChecked)
    }
}
