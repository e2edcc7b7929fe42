package unnamed

class DailyStats constructor() {
    @JsonField("stat_date")
    var statDate: Long = 0
        private set

    @JsonField("stats")
    val stats: List<RatingMetric> = emptyList()
}
