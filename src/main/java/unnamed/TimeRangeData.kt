package unnamed

class TimeRangeData {
    /**
     * Setters are private, so values arrive only through the annotated keys; both default to 0.
     */
    @oi2("start_time")
    var startTime: Long = 0
        private set
    @oi2("end_time")
    var endTime: Long = 0
        private set
}
