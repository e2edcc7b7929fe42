/*
 * Immutable record of one cell tower reading that serializes itself to JSON with Gson; @Keep keeps
 * its property names through shrinking so the JSON keys match them.
 */
package com.dalveren.hamster.deviceinfo.celltower

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class CellTower(
    val cellId: Long,
    val locationAreaCode: Int,
    val mobileCountryCode: String,
    val mobileNetworkCode: String,
    val signalStrength: Int,
    val timingAdvance: Int,
    val radioType: String = RADIO_TYPE_UNKNOWN
) {
    /**
     * Builds a fresh Gson per call and writes all seven properties.
     */
    fun toJSON(): String {
        return Gson().toJson(this)
    }

    companion object {
        const val RADIO_TYPE_LTE = "lte"
        const val RADIO_TYPE_GSM = "gsm"
        const val RADIO_TYPE_CDMA = "cdma"
        const val RADIO_TYPE_WCDMA = "wcdma"
        const val RADIO_TYPE_TDSCDMA = "tdscdma"
        const val RADIO_TYPE_NR = "nr"
        const val RADIO_TYPE_UNKNOWN = ""
    }
}
