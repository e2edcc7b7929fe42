package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Field keys come from the SerializedName annotations. All three properties are non-null types.
 */
class NamedTypedItem(
    @field:SerializedName("id") val id: Int,

    @field:SerializedName("type") val type: Int,

    @field:SerializedName("name") val name: String
)
