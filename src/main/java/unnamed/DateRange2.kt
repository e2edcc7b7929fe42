/*
 * Immutable holder for a selected from/to date pair, its allowed min and max bounds, and whether
 * quick selection is hidden.
 */
package unnamed

import java.util.Date

class DateRange2 {
    val from: Date
    val to: Date
    val minDate: Date
    val maxDate: Date
    val isHideQuickSelect: Boolean

    constructor(from: Date, to: Date, minDate: Date, maxDate: Date, isHideQuickSelect: Boolean) {
        this.from = from
        this.to = to
        this.minDate = minDate
        this.maxDate = maxDate
        this.isHideQuickSelect = isHideQuickSelect
    }
}
