package unnamed

/**
 * Prints orders in the background as the printer settings allow.
 */
interface AutoPrintManager {
    /**
     * A new order: printed when auto-print covers new orders.
     */
    fun printOrderIfEnabled(code: String)

    /**
     * A confirmed order: printed when auto-print covers confirmed orders.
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

    fun autoPrint(code: String) = printOrderIfEnabled(code)

    fun printCode(code: String) = printByCode(code)

    fun print(event: OrderCodeParcelable) = printOrderEvent(event)

    fun print(code: String, print: Boolean) = printOrderWithOption(code, print)

    fun start() = fetchPrinterStatus()

    fun stop() = cancelPrintWork()

    fun reset() = cancelPrintWork()

    fun clear() = cancelPrintWork()
}
