package unnamed

/**
 * Defaults are 200 and 400, so watchDogDelay is twice repeatInterval unless overridden.
 */
data class BlockConfig(
    @oi2("repeatInterval") override val repeatInterval: Long = 200L,
    @oi2("watchDogDelay") val watchDogDelay: Long = 400L
) : ReportConfig()
