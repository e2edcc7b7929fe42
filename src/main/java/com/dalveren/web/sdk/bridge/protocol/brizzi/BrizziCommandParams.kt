/*
 * Parameters for a card command; the SerializedName annotations fix the Gson JSON keys, and only
 * reffNumber may be null.
 */
package com.dalveren.web.sdk.bridge.protocol.brizzi



import com.google.gson.annotations.SerializedName
data class BrizziCommandParams(
    @SerializedName("token")
    val token: String,
    @SerializedName("consumerSecret")
    val consumerSecret: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("command")
    val command: String,
    @SerializedName("reffNumber")
    val reffNumber: String?
)
