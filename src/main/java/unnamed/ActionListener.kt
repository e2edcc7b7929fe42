/*
 * Dialog button handler that calls saveTimeSlot(host, null, true), and does nothing once the host
 * fragment is no longer added.
 */
package unnamed

class ActionListener constructor(val host: WeekDayAvailableFragment) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(
        parent: ConfirmDialog,
        buttonId: Int
    ) {
        if (!host.isAdded) {
            return
        }
        WeekDayAvailableFragment.saveTimeSlot(host, null, true)
    }
}
