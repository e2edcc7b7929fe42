package unnamed

/**
 * Defaults of 2000, 1000 and 800 apply to any value not supplied.
 */
internal data class ReactConfig(
    @oi2("repeatInterval")
    private val repeatInterval: Long = 2000L,

    @oi2("fpsInterval")
    private val fpsInterval: Long = 1000L,

    @oi2("watchDogDelay")
    private val watchDogDelay: Long = 800L
) : ReportConfig2()
