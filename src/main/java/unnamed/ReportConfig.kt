package unnamed

/**
 * Defaults are an empty whitePackages and a reportBufferSize of -1.
 */
class ReportConfig(
    @Json("whitePackage")
    private var whitePackages: ArrayList<String> = arrayListOf(),
    @Json("reportBufferSize")
    private var reportBufferSize: Long = -1
) : ReportConfig2()
