/*
 * On every change of a print checkbox, builds a bit mask (1 for manual-confirm, 2 for
 * auto-confirm), logs one analytics event per set bit and saves the mask under print_order_type.
 * If both boxes end up unchecked, manual-confirm is checked again, so one option is always
 * selected.
 */
package unnamed

import android.widget.CompoundButton
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter

/**
 * Handles printing options checks.
 */
class PrintOptionCheckListener(val view: PrinterSettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        var setting = 0
        val binding = view.binding!! as PrinterSettingBinding
        if (binding.cbAutoConfirm.isChecked || binding.cbManualConfirm.isChecked) {
            // Example: both checked gives 1 or 2 = 3; only auto gives 0 or 2 = 2.
            setting =
                (if (binding.cbManualConfirm.isChecked) 1 else setting) or
                        (if (binding.cbAutoConfirm.isChecked) 2 else setting)
            val presenter = view.presenter as PrinterSettingPresenter
            // Bit 2 is auto-confirm printing, bit 1 is manual-confirm printing.
            if ((setting and 2) != 0) {
                presenter.analyticsHelper.onCancel("print_auto_confirm")
            }
            if ((setting and 1) != 0) {
                presenter.analyticsHelper.onCancel("print_manual_confirm")
            }
            PreferenceHelper.putInt(presenter.printerCache.preferences, "print_order_type", setting)
        } else {
            // Nothing is saved on this path; only the checkbox is restored.
            binding.cbManualConfirm.isChecked = true
        }
    }
}
