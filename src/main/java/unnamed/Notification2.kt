/*
 * Gson model of one notification. Every property can be read publicly but has a private setter, so
 * values come only from deserialization. Payloads that depend on the notification type sit in
 * menuApproval, promotionApproval and actionData, each null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Notification2 {
    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("type")
    var type: Byte = 0
        private set

    /**
     * Held as a Long; the unit is not set here.
     */
    @SerializedName("create_time")
    var createTime: Long = 0
        private set

    @SerializedName("status")
    var status: Byte = 0
        private set

    @SerializedName("image_url")
    var imageUrl: String? = null
        private set

    @SerializedName("menu_approval")
    var menuApproval: NotificationAction2? = null
        private set

    @SerializedName("promotion_approval")
    var promotionApproval: PromotionInfo5? = null
        private set

    /**
     * Nullable unlike type and status, so a missing display_type stays null instead of becoming 0.
     */
    @SerializedName("display_type")
    var displayType: Byte? = null
        private set

    @SerializedName("action_data")
    var actionData: OrderHelpInfo? = null
        private set

    /**
     * title and message are vals defaulting to empty strings, so they are never null.
     */
    @SerializedName("title")
    val title: String = ""

    @SerializedName("message")
    val message: String = ""
}
