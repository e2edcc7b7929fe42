/*
 * Confirm-dialog handler that calls submitStaffUpdate with the byte value 3 on its owning
 * fragment.
 */
package unnamed

class DialogConfirmListener2 (private val owner: StaffInformationFragment): ConfirmDialog.DialogButtonListener {
    override fun onClick(confirmDialog: ConfirmDialog?, buttonId: Int) {
        val fragment = owner
        fragment.submitStaffUpdate(
            3.toByte()
        )
    }
}
