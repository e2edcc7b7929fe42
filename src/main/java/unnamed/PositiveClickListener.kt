/*
 * On confirmation, marks the topping for all branches before submitting it.
 */
package unnamed

internal class PositiveClickListener(
    private val owner: AddToppingFragment
) :
    ConfirmDialog.DialogButtonListener {

    override fun onClick(
        dialog: ConfirmDialog,
        choice: Int
    ) {
        owner.saveAllBranches = true
        owner.submitTopping()
    }
}
