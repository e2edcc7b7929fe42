package unnamed

/**
 * Record tagged "block_stat": how many blocks the previous session had, and how many per minute.
 */
class BlockStatEvent : TaskRecord("block_stat") {
    var count: Int = 0

    var ratePerMinute: Double = 0.0
}
