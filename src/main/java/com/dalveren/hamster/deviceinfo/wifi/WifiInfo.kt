/*
 * Holds one reading's SSID, MAC address, timestamp, channel and signal level, and serialises it to
 * JSON with Gson.
 */
package com.dalveren.hamster.deviceinfo.wifi

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
data class WifiInfo(
        val ssid: String,
        val macAddress: String,
        val timestamp: Long,
        val channel: Int,
        val signalLevel: Int
) {
    fun toJSON(): String = Gson().toJson(this)
    companion object
}
