package unnamed

import kotlin.jvm.Transient

class TypedPayload(
    type: Int,
    @field:JsonName("data_type") private val dataType: String,
    @field:JsonName("data") private val data: JsonObjectNode,
    @field:JsonName("extra") private val extra: JsonObjectNode?
) : TrackingDataSource() {
    /**
     * Transient, so the type stays out of the JSON fields; getType returns it.
     */
    @Transient
    @JvmField
    val payloadType: Int = type

    override fun getType(): Int {
        return payloadType
    }
}
