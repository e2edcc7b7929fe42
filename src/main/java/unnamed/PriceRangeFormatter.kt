/*
 * Formats a DayAvailability as a single day-month date when fromDate equals toDate, otherwise as
 * "from ~ to".
 */
package unnamed

internal object PriceRangeFormatter : Function1<Any, String> {
    override fun invoke(value: Any): String {
        val item = value as DayAvailability
        return if (item.fromDate == item.toDate) {
            AppDateFormatter.formatDayMonth(item.fromDate)
        } else {
            "${AppDateFormatter.formatDayMonth(item.fromDate)} ~ ${AppDateFormatter.formatDayMonth(item.toDate)}"
        }
    }
}
