package unnamed

/**
 * A host of CalendarPickerFragment that takes the picked range (epoch milliseconds) instead of an
 * activity result.
 */
interface CalendarPickerListener {
    fun onDatesSelected(fromMillis: Long, toMillis: Long)
}
