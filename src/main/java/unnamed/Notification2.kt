package unnamed

class Notification2 {
    @oi2("id")
    private var id = 0

    @oi2("type")
    private var type: Byte = 0

    /**
     * Long, unlike the Int id and byte codes.
     */
    @oi2("create_time")
    private var createTime: Long = 0

    @oi2("status")
    private var status: Byte = 0

    @oi2("image_url")
    private var imageUrl: String? = null

    /**
     * menuApproval and promotionApproval are each null when their key is absent, so callers check
     * before use.
     */
    @oi2("menu_approval")
    private var menuApproval: NotificationAction2? = null

    @oi2("promotion_approval")
    private var promotionApproval: PromotionInfo5? = null

    /**
     * Nullable unlike type and status, so an absent display type stays distinct from 0.
     */
    @oi2("display_type")
    private var displayType: Byte? = null

    @oi2("action_data")
    private var actionData: OrderHelpInfo? = null

    /**
     * title and message are vals defaulting to empty strings, so their getters are non-null.
     */
    @oi2("title")
    private val title: String = ""

    @oi2("message")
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
