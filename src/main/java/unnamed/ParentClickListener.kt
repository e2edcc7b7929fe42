/*
 * Any button of the confirm dialog triggers the owner's saveDish, whatever the value of which.
 */
package unnamed

class ParentClickListener(val owner: AddDishFragment) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        owner.saveDish()
    }
}
