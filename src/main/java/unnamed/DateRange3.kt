package unnamed

import java.io.Serializable

/**
 * Dates are kept as nullable strings, with no parsing and no start/end order enforced.
 */
open class DateRange3() : Serializable {
    @field:oi2("start_date")
    var mBeginDate: String? = null

    @field:oi2("end_date")
    var mEndDate: String? = null
}
