/*
 * Dialog button handler that turns the Wi-Fi printer off. It re-enables the connect button and
 * stores Wi-Fi as disabled, with auto print equal to the IS_INTERNATIONAL build flag. It then
 * shows the Wi-Fi fields, shows print options only when that flag is set, and calls
 * updateConnectButton(false).
 */
package unnamed

import com.dornelia.foody.nowmerchant.BuildConfig
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter

class PrinterWifiDialogListener(val host: PrinterSettingFragment) :
    ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        // The binding must be non-null, meaning the fragment's view exists, or !! throws.
        host.binding!!.btnPrintConnect.isEnabled = true
        val printerCache = (host.presenter as PrinterSettingPresenter).printerCache
        printerCache.preferences.edit().putBoolean("printer_wifi_enable", false)
            .putBoolean("printer_auto_print", BuildConfig.IS_INTERNATIONAL)
            .apply()
        host.setWifiFieldsVisible(true)
        host.setPrintOptionsVisible(BuildConfig.IS_INTERNATIONAL)
        host.updateConnectButton(false)
    }
}
