package unnamed

/**
 * Callback for date selection events.
 */
interface DateSelectionView {

    /**
     * Triggered when all dates are cleared.
     */
    fun onSelectionCleared()

    /**
     * Triggered when a date is removed from selection.
     * @param position The position of the removed date.
     */
    fun onDateRemoved(position: Int)
}
