package unnamed

/**
 * Achievement state with its report-day info. Setters are private, so values come from parsing.
 */
class AchievementInfo {
    @oi2("type")
    var type: Byte = 0
        private set

    @oi2("is_achieved")
    var achieved = false
        private set

    @oi2("info")
    var info: ReportDayInfo? = null
        private set
}
