/*
 * Opens the system Wi-Fi settings screen from PrinterSettingFragment, whichever dialog button was
 * pressed.
 */
package unnamed

import android.content.Intent
import android.provider.Settings

class WifiSettingsClickListener(
    val host: PrinterSettingFragment,
): ConfirmDialog.DialogButtonListener {
    override fun onClick(d: ConfirmDialog, i: Int) {
        host.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
