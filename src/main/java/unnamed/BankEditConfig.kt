package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The wallet's answer whether its bank account may be edited.
 */
class BankEditConfig {
    @SerializedName("is_editable")
    var isEditable: Boolean = false
}
