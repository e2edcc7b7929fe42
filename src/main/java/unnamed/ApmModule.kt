package unnamed

/**
 * A monitoring module found by the module registry: installed once, then asked for the factory of
 * its task (null when it has no task).
 */
interface ApmModule {
    fun install()

    fun taskFactory(): FpsCollectorProvider?
}
