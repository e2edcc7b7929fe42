/*
 * Dialog button listener that finishes the detail fragment's host activity, whichever button is
 * pressed.
 */
package unnamed

class DismissListener4(val owner: PromotionDetailFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        owner.requireActivity().finish()
    }
}
