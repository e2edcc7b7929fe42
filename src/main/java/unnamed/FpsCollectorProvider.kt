package unnamed

/**
 * Builds the task of one monitoring module. property names the task and where it runs.
 */
interface FpsCollectorProvider {
    val property: ModuleDispatchInfo

    fun createCollector(): CollectorHandle
}
