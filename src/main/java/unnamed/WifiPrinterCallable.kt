package unnamed

import java.util.concurrent.Callable

/**
 * True when the Wi-Fi printer connection is already open.
 */
object WifiPrinterCallable : Callable<Boolean> {
    override fun call(): Boolean = WifiPrintingManager.getInstance().isLoggedIn()
}
