package unnamed

/**
 * Period with its announcement. Setters are private, so values come only from parsing.
 */
class PeriodAnnouncement : ErrorResponse2() {
    @oi2("period")
    var period: Int = 0
        private set

    @oi2("announcement")
    var announcement: HolidayNotice? = null
        private set
}
