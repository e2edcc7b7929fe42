package unnamed

/**
 * Each property is bound to the identically named JSON key; repeatInterval overrides the
 * ReportConfig2 member.
 */
data class FpsConfig(
    @JsonField("lagMonitorEnable") val lagMonitorEnable: Boolean = false,
    @JsonField("repeatInterval") override val repeatInterval: Long = 5000,
    @JsonField("lowFpsCount") var lowFpsCount: Long = 20,
    @JsonField("lowFpsFrameMs") var lowFpsFrameMs: Long = 13,
    @JsonField("nativeLagMinTime") var nativeLagMinTime: Long = 400,
    @JsonField("animationInterval") var animationInterval: Long = 800,
    @JsonField("dropFrameThreshold") var dropFrameThreshold: Long = 8,
) : ReportConfig2()
