package unnamed

class VmMetricsRecord : TaskRecord(
    recordType = "vm"
) {
    /**
     * Both values stay null until set.
     */
    @oi2("vmUsed")
    var usedMemory: Long? = null
    @oi2("vmRate")
    var rate: Double? = null
}
