/*
 * A startup timing record serialized by Gson and tagged "startup" through TaskRecord. The launch
 * case, launch types, intent fields and page name stay null unless set. Each cost field defaults
 * to -1 until assigned, so -1 marks a phase with no value.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class StartupInfo(

    @SerializedName("launchCase")
    var launchCase: String? = null,

    @SerializedName("launchStartType")
    var launchStartType: String? = null,

    @SerializedName("launchEndType")
    var launchEndType: String? = null,

    @SerializedName("intentKey")
    var intentKey: String? = null,

    @SerializedName("intentPackageName")
    var intentPackageName: String? = null,

    @SerializedName("mainPageName")
    var mainPageName: String? = null,

    @SerializedName("createCost")
    var createCost: Long = -1,

    @SerializedName("startCost")
    var startCost: Long = -1,

    @SerializedName("resumeCost")
    var resumeCost: Long = -1,

    @SerializedName("contentCost")
    var contentCost: Long = -1,

    @SerializedName("totalCost")
    var totalCost: Long = -1,

    @SerializedName("splashPages")
    var splashPages: List<SplashPageInfo>? = null,

    @SerializedName("extraMsg")
    var extraMsg: String? = null

) : TaskRecord("startup")
