package unnamed

/**
 * Registered before init; builds the reporter that init adds to the reporter list.
 */
interface ReporterBuilder {
    fun build(): ApmEventListener
}
