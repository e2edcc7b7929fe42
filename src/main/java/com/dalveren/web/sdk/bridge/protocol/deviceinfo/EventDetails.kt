/*
 * Pairs a set of category names with a task ID, which Gson reads and writes under the keys
 * categories and taskID.
 */
package com.dalveren.web.sdk.bridge.protocol.deviceinfo

import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class EventDetails(
    @SerializedName("categories") val categories: Array<String>,
    @SerializedName("taskID") val taskId: String
) : BaseProtocol() {
    /**
     * Compares the category arrays element by element, because a data class would compare array
     * references, and leaves taskId out, so equal categories mean equal objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventDetails

        if (!categories.contentEquals(other.categories)) return false

        return true
    }

    override fun hashCode(): Int {
        return categories.contentHashCode()
    }
}
