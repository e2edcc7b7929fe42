package unnamed

/**
 * The switch-store screen as its presenter and callbacks see it.
 */
interface SwitchStoreView : StatusView2 {
    /**
     * Shows the stores of the selected tab again.
     */
    fun dismissPrompt()

    /**
     * The store is switched: goes on to home, or back to the caller.
     */
    fun showPrinterSetup()

    fun setPrinterConnected(connected: Boolean)
}
