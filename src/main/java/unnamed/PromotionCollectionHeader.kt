package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Row data for the promotion collection header layout, including selected dates and ids.
 */
class PromotionCollectionHeader(
    val isSubmitted: Boolean,
    val collectionName: String,
    val invitationStatus: Byte,
    val promotionStatus: Byte,
    val cutoffTime: Long,
    val isShowHowItWork: Boolean,
    selectedDates: List<Long>,
    val selectIds: MutableList<Long>,
    val showSelectMenuItem: Boolean
) : ListItem(R.layout.item_promotion_collection_header) {
    /**
     * The join dates picked so far; the date picker replaces them in place.
     */
    val selectedDates: MutableList<Long> = selectedDates.toMutableList()
}
