/*
 * Gson model of a bridge request: JSON keys apprl and params fill two nullable fields.
 */
package com.dornelia.foody.nowmerchant.ui.support.web.bridges


import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class NavigateAppRLRequest(
    @SerializedName("apprl") var appRL: String? = null,
    @SerializedName("params") var params: JsonObject? = null
)
