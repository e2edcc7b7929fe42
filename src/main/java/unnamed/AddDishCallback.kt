/*
 * On a confirm-dialog click, asks the fragment's presenter to delete its current dish, passing id
 * 0 when no dish is set.
 */
package unnamed

class AddDishCallback(private val view: AddDishFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, id: Int) {
        view.presenter!!.deleteDish(view.dish?.dishId ?: 0L)
    }
}
