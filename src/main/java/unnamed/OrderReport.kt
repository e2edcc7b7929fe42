package unnamed

class OrderReport {
    /**
     * Defaults to -1, so it differs from a real count of zero.
     */
    @oi2(value = "total_order")
    val totalOrder: Int = -1
    @oi2(value = "total_over_time_order")
    var totalOverTimeOrder: Int = 0
        private set
    @oi2(value = "happy_value")
    var happyValue: Int = 0
        private set
    @oi2(value = "hourly_reports")
    val hourlyReports: List<HourlyReport> = emptyList()
}
