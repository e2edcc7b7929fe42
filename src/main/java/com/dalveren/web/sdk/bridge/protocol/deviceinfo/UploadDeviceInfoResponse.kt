/*
 * Returns the task ID, read and written by Gson under the key taskID.
 */
package com.dalveren.web.sdk.bridge.protocol.deviceinfo

import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class UploadDeviceInfoResponse(
    @SerializedName("taskID") val taskId: String
): BaseProtocol()
