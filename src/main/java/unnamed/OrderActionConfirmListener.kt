package unnamed

class OrderActionConfirmListener(private val fragment: HolidayMenuFragment) : DialogButtonListener {

    /**
     * Every confirm opens the dish picker, whatever the value of which.
     */
    override fun onConfirm(dialog: ConfirmDialog, which: Int) {
        fragment.openDishPicker()
    }
}
