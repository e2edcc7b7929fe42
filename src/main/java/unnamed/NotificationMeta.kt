/*
 * Gson model holding a notification's type byte and creation time, with private setters.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class NotificationMeta {
    @SerializedName("type")   var type: Byte = 0
        private set
    @SerializedName("create_time")   var createTime: Long = 0
        private set
}
