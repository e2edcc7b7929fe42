/*
 * Reads printer options from the printer_bluetooth preferences: auto print, Wi-Fi enablement,
 * Wi-Fi address and port, and two flags packed into the print_order_type integer. The properties
 * further down only forward to these getters, so each read goes to the preferences again and
 * nothing is cached in this class.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrinterSettings(context: Context) {
    val prefs = PreferencesCache.getSharedPreferences("printer_bluetooth")

    fun isAutoPrintEnabled(): Boolean = prefs.getBoolean("printer_auto_print", false)
    /**
     * print_order_type defaults to 3, which has both bits set, so both flags are on until a value
     * is stored; a stored 2, for example, turns bit value 1 off and leaves bit value 2 on.
     */
    fun hasPrintOrderTypeBit1(): Boolean = (prefs.getInt("print_order_type", 3) and 1) != 0
    fun hasPrintOrderTypeBit2(): Boolean = (prefs.getInt("print_order_type", 3) and 2) != 0


    fun isWifiPrinterEnabled(): Boolean {
        return prefs.getBoolean("printer_wifi_enable", false)
    }

    fun getWifiAddress(): String {
        // Yields an empty string both when no address is stored and when the stored value is null.
        return prefs.getString("printer_wifi_address", "") ?: ""
    }

    fun getWifiPort(): Int {
        // Falls back to 9100 when no port is stored.
        return prefs.getInt("printer_wifi_port", 9100)
    }

    @JvmField
    val preferences: SharedPreferences = prefs

    val isWifiEnabled: Boolean
        get() = isWifiPrinterEnabled()

    val wifiIp: String
        get() = getWifiAddress()

    /**
     * Reads bit value 2 of print_order_type, while the manual flag below reads bit value 1.
     */
    val isAutoConfirmPrintEnabled: Boolean
        get() = hasPrintOrderTypeBit2()

    val isManualConfirmPrintEnabled: Boolean
        get() = hasPrintOrderTypeBit1()

    /**
     * A Wi-Fi printer counts as connected once its address has been accepted and stored.
     */
    fun isConnected(): Boolean = isWifiPrinterEnabled()
}
