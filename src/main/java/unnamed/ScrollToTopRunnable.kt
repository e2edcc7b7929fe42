/*
 * Scrolls the voucher template list back to its first item.
 */
package unnamed

class ScrollToTopRunnable(
    val owner: VoucherTemplateFragment
) : Runnable {
    override fun run() {
        // binding must be non-null when this runs, or it throws.
        owner.binding!!.templateList.scrollToPosition(0)
    }

}
