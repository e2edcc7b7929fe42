/*
 * Describes a request to upload device info: an optional list of category names and the source
 * that triggered it. Equality and hashing look only at the contents of categories.
 */
package com.dalveren.web.sdk.bridge.protocol.deviceinfo

import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class UploadDeviceInfoRequest(
    @SerializedName("categories") val categories: Array<String>?,
    @SerializedName("triggerSource") val triggerSource: String
) : BaseProtocol() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadDeviceInfoRequest

        // Two null arrays count as equal and a null never equals a non-null array; otherwise the
        // elements are compared in order.
        if (categories != null) {
            if (other.categories == null || !categories.contentEquals(other.categories)) return false
        } else if (other.categories != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null categories hash to 0, so that hash matches the only case where both arrays are
        // null.
        return categories?.contentHashCode() ?: 0
    }
}
