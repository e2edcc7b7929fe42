/*
 * Task record built with the string memory_leak, holding mutable name, label, time range and
 * threshold.
 */
package unnamed

class MemoryLeakConfig : TaskRecord(
    "memory_leak"
) {
    var name: String = ""
    var label: String = ""
    var startTime: Long = 0
    var endTime: Long = 0
    var threshold: Double = 0.0
}
