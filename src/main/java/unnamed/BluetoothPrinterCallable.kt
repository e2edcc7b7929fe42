package unnamed

import java.util.concurrent.Callable

/**
 * True when the Bluetooth printer connection is already open.
 */
object BluetoothPrinterCallable : Callable<Boolean> {
    override fun call(): Boolean = PrintManager.getInstance().isBluetoothConnected
}
