/*
 * Models the outcome of a data bridge call: either a Gson JSON result, or an integer error code
 * paired with its exception.
 */
package com.dalveren.web.sdk.bridge.protocol.databridge

import com.google.gson.JsonObject

sealed class DataBridgeResult {
    data class Success(val result: JsonObject) : DataBridgeResult()
    data class Failure(val errCode: Int, val exception: Exception) : DataBridgeResult()

    companion object {
        const val KEY_NOT_FOUND_ERROR_CODE = 404
        const val DATA_NOT_FOUND_ERROR_CODE = 405
    }
}
