package unnamed

/**
 * Told about each object found still reachable after it should have been collected.
 */
fun interface LeakCallback {
    fun onLeak(obj: Any)
}
