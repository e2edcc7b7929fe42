package unnamed

/**
 * The printer built into the device, reached through the printer service.
 */
object UsbPrinterManager {
    fun isUsbConnectedToSdk(): Boolean = AidlPrinter.instance.isConnected()
}
