/*
 * Dialog button callback that asks the owning dish list's presenter to delete one menu item by its
 * id, ignoring which button was reported.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.dish.DishPresenter

class DeleteConfirmListener(
    private val owner: DishListFragment,
    private val item: MenuItemModel
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(
        dialog: ConfirmDialog,
        which: Int
    ) {
        owner.apply {
            presenter!!.deleteDish(item.id)
        }
    }
}
