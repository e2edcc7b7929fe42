package unnamed

/**
 * Prints orders in the background as the printer settings allow.
 */
interface AutoPrintManager {
    /**
     * An order confirmed automatically: printed when auto-print covers those (bit 2).
     */
    fun printOrderIfEnabled(code: String)

    /**
     * An order confirmed by hand: printed when auto-print covers those (bit 1).
     */
    fun printByCode(code: String)

    fun printOrderEvent(event: OrderCodeParcelable)

    /**
     * Printed whatever the settings; print tells the printer whether to print or only prepare.
     */
    fun printOrderWithOption(code: String, print: Boolean)

    /**
     * Checks that the wifi printer answers.
     */
    fun fetchPrinterStatus()

    fun cancelPrintWork()

    /** An order the merchant accepted by hand. */
    fun autoPrint(code: String) = printByCode(code)

    /** An order the server confirmed automatically (its confirmed push). */
    fun printCode(code: String) = printOrderIfEnabled(code)

    fun print(event: OrderCodeParcelable) = printOrderEvent(event)

    fun print(code: String, print: Boolean) = printOrderWithOption(code, print)

    fun start() = fetchPrinterStatus()

    fun stop() = cancelPrintWork()

    fun reset() = cancelPrintWork()

    fun clear() = cancelPrintWork()
}
