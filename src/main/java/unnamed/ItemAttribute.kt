package unnamed


import com.google.gson.annotations.SerializedName
class ItemAttribute constructor() {

    /**
     * Filled only through the SerializedName field names; private setters leave getValue and getType
     * read-only.
     */
    @SerializedName("type")
    var type: Byte = 0
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("width")
    @Suppress("unused")
    private var width = 0

    @SerializedName("height")
    @Suppress("unused")
    private var height = 0

    @JvmName("value") fun getValue() = value

    @JvmName("type") fun getType() = type
}
