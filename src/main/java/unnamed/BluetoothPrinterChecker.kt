/*
 * Maps an Rx boolean to an Observable: true passes through, a missing or disabled Bluetooth
 * adapter yields false, and otherwise the saved printer's status is queried.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import android.bluetooth.BluetoothAdapter
import java.util.concurrent.TimeUnit

class BluetoothPrinterChecker(val owner: PrintOrderTask) : Function<Boolean, Observable<Boolean>> {
    override fun apply(permissionGranted: Boolean): Observable<Boolean> {
        if (permissionGranted) {
            return Observable.just(true)
        }
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Observable.just(false)
        } else {
            val printerAddress: String = owner.printerSettings.preferences.getString("printer_address", "") ?: ""
            // Errors with a timeout if the status query emits nothing within three seconds.
            PrintManager.getInstance().queryPrinterStatus(printerAddress).timeout(3000L, TimeUnit.MILLISECONDS)
        }
    }
}
