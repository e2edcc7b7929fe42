/*
 * Handles the result of a Wi-Fi printer check by hiding loading and passing the result to the
 * presenter's view. When Wi-Fi is enabled, it saves the address and port and switches the cached
 * printer mode from Bluetooth to Wi-Fi. When it is disabled, the stored settings are left
 * unchanged.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter

class PrinterWifiEnableConsumer(
    val presenter: PrinterSettingPresenter,
    val address: String,
    val port: Int
) : Consumer<Boolean> {
    override fun accept(wifiEnable: Boolean) {
        presenter.view.hideLoading()
        presenter.view.setWifiEnabled(wifiEnable)
        if (wifiEnable) {
            val printerCache = presenter.printerCache
            printerCache.prefs.edit()
                .putBoolean("printer_wifi_enable", true)
                .putBoolean("printer_bluetooth_enable", false)
                .putInt("printer_wifi_port", port)
                .putString("printer_wifi_address", address).apply()
        }
    }
}
