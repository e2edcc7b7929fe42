package unnamed

class ParentClickListener(val owner: AddDishFragment) : ConfirmDialog.DialogButtonListener {

    /**
     * Every button of the dialog saves the dish, because `which` is ignored.
     */
    override fun onDialogClick(dialog: ConfirmDialog, which: Int) {
        owner.saveDish()
    }
}
