/*
 * Page-location node used as a value key. Equality and hashCode cover only page type, section,
 * target type and a hash of the data entries, so nodeId, isDirty and payload never affect
 * comparison. The JSON constructor reads these from the info object and leaves any missing key at
 * its empty-string default. No-arg nodes all compare equal.
 */
package unnamed


import com.google.gson.JsonObject
import java.util.UUID

class UserPathNode {

    var pageType: String = ""
    var pageSection: String = ""
    var targetType: String = ""
    var isDirty: Boolean = false
    var nodeId: String = UUID.randomUUID().toString() + System.currentTimeMillis()
    var payload: JsonObject = JsonObject()

    constructor()

    var dataHash = 0

    internal constructor(jsonObject: JsonObject) : this() {
        // Requires an info member that is itself a JSON object.
        val ejInfo = jsonObject.get("info")
        val jsonObject = ejInfo.asJsonObject
        if (jsonObject.get("page_type") != null) {
            pageType = jsonObject.get("page_type").asString
        }
        if (jsonObject.get("page_section") != null) {
            pageSection = jsonObject.get("page_section").asString
        }
        if (jsonObject.get("target_type") != null){
            targetType = jsonObject.get("target_type").asString
        }
        val jsonElem = jsonObject.get("data")
        if (jsonElem != null && jsonElem is JsonObject){
            // Hash of the data entries, ignoring "view_common"
            val data = linkedMapOf<String, Any>()
            jsonElem.asJsonObject.entrySet().forEach {
                // Excluded so nodes that differ only in view_common compare equal.
                if (it.key != "view_common") {
                    data[it.key] = it.value
                }
            }
            // A map's hash is the sum of its entry hashes, so key order does not change it.
            dataHash = data.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserPathNode
        if (pageType != other.pageType) return false
        if (pageSection != other.pageSection) return false
        if (targetType != other.targetType) return false
        if (dataHash != other.dataHash) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pageType.hashCode()
        result = 31 * result + pageSection.hashCode()
        result = 31 * result + targetType.hashCode()
        result = 31 * result + dataHash
        return result
    }
}
