/*
 * Gson model of user settings; the JSON keys come from SerializedName, not the property names.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class UserConfig(
    @SerializedName("user_id") private val id: Long,
    @SerializedName("username") private val name: String,
    @SerializedName("language") private val language: String,
    @SerializedName("hideNavigationBar") private val hideNavigationBar: Boolean,
)
