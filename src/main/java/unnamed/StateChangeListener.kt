/*
 * Dialog listener that ignores the button state it receives. It clears selection 1, and selection
 * 3 if it is set, then refreshes the fragment's confirm button.
 */
package unnamed

class StateChangeListener(val ownerFragment: RejectOrderFragment) : ConfirmDialog.DialogButtonListener {
	override fun onClick(dialog: ConfirmDialog, state: Int) {
		val adapter = ownerFragment.adapter
		adapter.clearSelection(1)
		if (ownerFragment.adapter.isSelected(3)) {
			ownerFragment.adapter.clearSelection(3)
		}
		ownerFragment.updateConfirmButton()
	}

}
