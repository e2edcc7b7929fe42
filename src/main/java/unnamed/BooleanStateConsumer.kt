/*
 * Rx consumer that casts each value to Boolean and opens the printer setup dialog when it is
 * false.
 */
package unnamed


import io.reactivex.functions.Consumer
class BooleanStateConsumer(val first: PrintOrderManager) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val result = t as Boolean
        if (!result) this.first.foregroundActivityManager.showPrinterSetupDialog()
    }
}
