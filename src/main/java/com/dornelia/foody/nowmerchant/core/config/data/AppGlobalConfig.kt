/*
 * Remote app configuration parsed by Gson, each field bound to the JSON key in its SerializedName.
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson keeps
 * these defaults for keys missing from the JSON.
 */
package com.dornelia.foody.nowmerchant.core.config.data

import androidx.annotation.Keep
import unnamed.HamsterConfig
import com.google.gson.annotations.SerializedName

@Keep
data class AppGlobalConfig(
    @SerializedName("security_sdk_enable")
    val securitySdkEnable: Boolean = true,
    @SerializedName("report_log_max_days")
    val reportLogMaxDays: Int = 2,
    @SerializedName("hamster_config")
    val hamsterConfig: HamsterConfig = HamsterConfig(),
    @SerializedName("hamster_sampling")
    val hamsterSamplingRate: Long = 0L,
    @SerializedName("ac_sap_domain_list")
    val acSapDomainList: List<String> = listOf(
        "https://sso.platform.example",
        "https://merchant-api.platform.example",
        "push.platform.example:1883",
        "https://wallet.platform.example/wallet_in_merchant/"
    ),
)
