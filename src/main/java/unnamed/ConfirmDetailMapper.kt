package unnamed

internal class ConfirmDetailMapper(private val owner: PrintOrderTask, private val detail: OrderDetail): d97<Boolean, t77<*>> {
    /**
     * When isReset, sets the printer type to 4 and prints the detail again; otherwise emits 2.
     */
    override fun apply(isReset: Boolean): t77<out Any> {
        return if (isReset) {
            PrinterConfig.getInstance().printerType = 4
            val task = owner
            val printStatus1 = owner.initial
            task.printOrderDetail2(detail, printStatus1)
        } else t77.just(2)
    }
}
