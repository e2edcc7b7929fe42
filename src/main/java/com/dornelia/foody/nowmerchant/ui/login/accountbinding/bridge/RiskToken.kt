package com.dornelia.foody.nowmerchant.ui.login.accountbinding.bridge


import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import unnamed.BaseModel

/**
 * Kept from shrinking; token stays null when the payload gives no value.
 */
@Keep
data class RiskToken(
    @SerializedName("riskToken")
    val token: String? = null
) : BaseModel()
