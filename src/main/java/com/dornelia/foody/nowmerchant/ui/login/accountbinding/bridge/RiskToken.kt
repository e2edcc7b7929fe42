package com.dornelia.foody.nowmerchant.ui.login.accountbinding.bridge

import androidx.annotation.Keep
import unnamed.BaseModel
import unnamed.oi2

/**
 * Kept from shrinking; token stays null when the payload gives no value.
 */
@Keep
data class RiskToken(
    @oi2("riskToken")
    val token: String? = null
) : BaseModel()
