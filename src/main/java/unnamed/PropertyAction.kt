/*
 * Suspend handler that registers PageLoadingMonitor as a lifecycle callback with
 * ActivityLifecycleTracker when performed.
 */
package unnamed

class PropertyAction(propertyArg: ModuleDispatchInfo) : AbstractUnitSuspendHandler(propertyArg) {
    override suspend fun perform() {
        val monitor = PageLoadingMonitor
        ActivityLifecycleTracker.addLifecycleCallback(monitor)
    }
}
