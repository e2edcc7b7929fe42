package unnamed

/**
 * Registered before init; builds its reporter once the monitoring is set up.
 */
interface ReporterBuilder {
    fun build(): ApmEventListener
}
