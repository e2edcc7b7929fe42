package unnamed

/**
 * Maximum preparation time per type. Setters are private, so values come from parsing.
 */
class PrepareTimeInfo {
    @oi2("type")
    var type: Byte = 0
        private set

    @oi2("max_prepare_time")
    var maxPrepareTime: Int = 0
        private set
}
