package unnamed

class PropertyAction(propertyArg: ModuleDispatchInfo) : AbstractUnitSuspendHandler(propertyArg) {
    /**
     * Registers the PageLoadingMonitor object with ActivityLifecycleTracker for lifecycle
     * callbacks.
     */
    override suspend fun execute() {
        val monitor = PageLoadingMonitor
        ActivityLifecycleTracker.instance.addLifecycleCallback(monitor)
    }
}
