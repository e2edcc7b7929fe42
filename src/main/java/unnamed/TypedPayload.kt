/*
 * Gson model for a typed data payload. payloadType is transient, so Gson neither writes nor reads
 * it, and the type survives only in memory through getType.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import kotlin.jvm.Transient

class TypedPayload(
    type: Int,
    @field:SerializedName("data_type") private val dataType: String,
    @field:SerializedName("data") private val data: JsonObject,
    @field:SerializedName("extra") private val extra: JsonObject?
) : TrackingDataSource() {
    @Transient
    @JvmField
    val payloadType: Int = type

    override fun getType(): Int {
        return payloadType
    }
}
