/*
 * Gson-mapped, serializable pair of link text and url whose equality, hash and string form all use
 * both nullable fields.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DishGuideLinkInfo : Serializable {
    @SerializedName("text")
    @JvmField
    val text: String? = null

    @SerializedName("url")
    @JvmField
    val url: String? = null

    fun getText(): String? = text

    fun getUrl(): String? = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DishGuideLinkInfo) return false

        if (text != other.text) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Null fields count as 0 and are combined with the usual 31 multiplier, so instances that are
     * equal by equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DishGuideLinkInfo(text=$text, url=$url)"
    }
}
