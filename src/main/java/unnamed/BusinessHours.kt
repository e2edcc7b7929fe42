package unnamed

/**
 * Setters are private, so values only come from deserialization.
 */
class BusinessHours {
    @oi2("week_day") var weekDay: Byte = 0
        private set
    @oi2("special_day") var specialDay: Long = 0
        private set
    @oi2("is_closed") var closed: Boolean = false
        private set
    @oi2("time_ranges") var timeRanges: List<OpeningHours>? = null
        private set
}
