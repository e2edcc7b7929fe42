/*
 * Bridge payload with an optional risk token, serialized by Gson under the key riskToken.
 */
package com.dornelia.foody.nowmerchant.ui.login.accountbinding.bridge


import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import unnamed.BridgeProtocol

@Keep
data class RiskToken(
    @SerializedName("riskToken")
    val token: String? = null
) : BridgeProtocol()
