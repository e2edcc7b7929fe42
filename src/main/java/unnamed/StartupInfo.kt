package unnamed

/**
 * Each cost defaults to -1, so a value that was never assigned can be told apart from a real zero.
 */
data class StartupInfo(

    @oi2("launchCase")
    var launchCase: String? = null,

    @oi2("launchStartType")
    var launchStartType: String? = null,

    @oi2("launchEndType")
    var launchEndType: String? = null,

    @oi2("intentKey")
    var intentKey: String? = null,

    @oi2("intentPackageName")
    var intentPackageName: String? = null,

    @oi2("mainPageName")
    var mainPageName: String? = null,

    @oi2("createCost")
    var createCost: Long = -1,

    @oi2("startCost")
    var startCost: Long = -1,

    @oi2("resumeCost")
    var resumeCost: Long = -1,

    @oi2("contentCost")
    var contentCost: Long = -1,

    @oi2("totalCost")
    var totalCost: Long = -1,

    @oi2("splashPages")
    var splashPages: List<SplashPageInfo>? = null,

    @oi2("extraMsg")
    var extraMsg: String? = null

) : BaseMetricEvent("startup")
