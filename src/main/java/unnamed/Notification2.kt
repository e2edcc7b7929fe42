package unnamed


import com.google.gson.annotations.SerializedName
class Notification2 {
    @SerializedName("id")
    private var id = 0

    @SerializedName("type")
    private var type: Byte = 0

    /**
     * Long, unlike the Int id and byte codes.
     */
    @SerializedName("create_time")
    private var createTime: Long = 0

    @SerializedName("status")
    private var status: Byte = 0

    @SerializedName("image_url")
    private var imageUrl: String? = null

    /**
     * menuApproval and promotionApproval are each null when their key is absent, so callers check
     * before use.
     */
    @SerializedName("menu_approval")
    private var menuApproval: NotificationAction2? = null

    @SerializedName("promotion_approval")
    private var promotionApproval: PromotionInfo5? = null

    /**
     * Nullable unlike type and status, so an absent display type stays distinct from 0.
     */
    @SerializedName("display_type")
    private var displayType: Byte? = null

    @SerializedName("action_data")
    private var actionData: OrderHelpInfo? = null

    /**
     * title and message are vals defaulting to empty strings, so their getters are non-null.
     */
    @SerializedName("title")
    private val title: String = ""

    @SerializedName("message")
    private val message: String = ""

    fun getActionData(): OrderHelpInfo? {
        return actionData
    }

    fun getCreateTime(): Long {
        return createTime
    }

    fun getDisplayType(): Byte? {
        return displayType
    }

    fun getId(): Int {
        return id
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getMenuApproval(): NotificationAction2? {
        return menuApproval
    }

    fun getMessage(): String {
        return message
    }

    fun getPromotionApproval(): PromotionInfo5? {
        return promotionApproval
    }

    fun getStatus(): Byte {
        return status
    }

    fun getTitle(): String {
        return title
    }

    fun getType(): Byte {
        return type
    }
}
