/*
 * memory_ceiling task record; its memory figures and reason start zero or empty.
 */
package unnamed

class MemoryCeilingEvent : TaskRecord("memory_ceiling") {
  var level: Int = 0

  var totalMemory: Long = 0

  var availableMemory: Long = 0

  var threshold: Long = 0

  var ratio: Double = 0.0

  var reason: String = ""
}
