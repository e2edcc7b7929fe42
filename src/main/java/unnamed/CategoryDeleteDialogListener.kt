/*
 * Deletes a category when the confirm dialog reports a click. The owning fragment's category type
 * picks one of the presenter's two delete tasks. That task gets a request built from the cached
 * restaurant id and deleteId, and the presenter subscribes it with the matching callback. Any
 * other type does nothing.
 */
package unnamed

class CategoryDeleteDialogListener(
    val owner: CategoryEditFragment, val deleteId: Int
) : ConfirmDialog.DialogButtonListener {
    /**
     * The which argument is never read, so each call runs the same path.
     */
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val type = owner.categoryType
        if (type == DISH_CATEGORY) {
            val presenter = owner.presenter
            presenter.view.showLoading()
            presenter.mDeleteDishCategoryTask.apply {
                // The presenter's task object is reused, so its requestParam must be set before it
                // is handed to subscribeTask.
                requestParam = CategoryRequest(
                        presenter.dataCache.restaurantId,
                        deleteId
                )
            }.also {
                presenter.subscribeTask(
                        it,
                        CategoryDeleteCallback(presenter, deleteId)
                )
            }
        } else if (type == TOPPING_CATEGORY) {
            val presenter = owner.presenter
            presenter.view.showLoading()
            presenter.mDeleteToppingCategoryTask.apply {
                requestParam = CategoryRequest(
                        presenter.dataCache.restaurantId,
                        deleteId
                )
            }.also {
                presenter.subscribeTask(
                        it,
                        CategoryDeleteCallback2(presenter, deleteId)
                )
            }
        }
    }

    companion object {
        private const val DISH_CATEGORY: Byte = -125
        private const val TOPPING_CATEGORY: Byte = -124
    }
}
