package unnamed

class StateChangeListener(val ownerFragment: RejectOrderFragment) : ConfirmDialog.DialogButtonListener {
	/**
	 * On any dialog state change, clears selection 1 and, if it is set, selection 3. It then
	 * refreshes the confirm button to match.
	 */
	override fun onClick(dialog: ConfirmDialog, state: Int) {
		val ownerFragment = ownerFragment
		val adapter = ownerFragment.adapter
		adapter.clearSelection(1)
		val adapter2 = ownerFragment.adapter
		if (adapter2.isSelected(3)) {
			val adapter3 = ownerFragment.adapter
			adapter3.clearSelection(3)
		}
		ownerFragment.updateConfirmButton()
	}

}
