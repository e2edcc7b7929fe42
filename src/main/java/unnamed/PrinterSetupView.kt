/*
 * View contract for the printer setup prompt and connection state.
 */
package unnamed

interface PrinterSetupView : StatusView2 {
    fun showPrinterSetup()
    fun setPrinterConnected(isConnected: Boolean)
    fun dismissPrompt()
}
