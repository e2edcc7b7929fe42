package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One voucher type offered by the server: its key (the type number as text), the title shown and
 * the note used when a template has no description of its own.
 */
class OptionItem2 {
    @SerializedName("key")
    val key: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("note")
    val note: String? = null
}
