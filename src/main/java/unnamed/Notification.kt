package unnamed

/**
 * One row of a notification list. isRead and checked change as the merchant reads and selects
 * rows.
 */
class Notification(
    val id: Int,
    val title: String,
    val subTitle: String,
    val time: Long,
    var isRead: Boolean,
    val imageUrl: String?,
    val reason: String?,
    val isPinned: Boolean,
    val notificationType: Byte,
    val promotionId: Long,
    val promotionType: Byte,
    val dishId: Long,
    val templateId: Long,
    val action: OrderHelpInfo?
) {
    var checked = false
}
