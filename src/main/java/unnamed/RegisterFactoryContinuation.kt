/*
 * Holds the provider and hands it to TaskManager.build only when run is called.
 */
package unnamed

class RegisterFactoryContinuation(private val factory: FpsCollectorProvider) {
    fun run() {
        TaskManager.build(factory)
    }
}
