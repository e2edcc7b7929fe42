/*
 * Tells the processing list fragment that an order was removed, whichever dialog button is
 * pressed.
 */
package unnamed

class DialogClickListener2(private val target: ProcessingListFragment) :
    ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        target.onOrderRemoved()
    }
}
