/*
 * A frame-drop record tagged "fps" for Gson, holding a drop count, per-phase costs and page and
 * UI-stack context. equals and hashCode cover the same nine fields, so events with equal values
 * are equal whatever their identity. toString prints them under the label EvilFrameIssue.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every value defaults to null, so callers or Gson may fill any subset. Two nulls compare as
 * equal.
 */
class FpsEvent(
        @SerializedName("dropCount") private val dropCount: Int? = null,
        @SerializedName(value = "queueingCost") private val queueingCost: Long? = null,
        @SerializedName("inputCostMs") private val inputCost: Long? = null,
        @SerializedName("animationCostMs") private val animCost: Long? = null,
        @SerializedName("traversalCostMs") private val traversalCost: Long? = null,
        @SerializedName("state") private val state: String? = null,
        @SerializedName("toPage") private val toPage: String? = null,
        @SerializedName("uiStack") private val uiStack: String? = null,
        @SerializedName("fromOrCurrentPage") private val fromOrCurrentPage: String? = null
) : TaskRecord("fps") {
    /**
     * Identity returns early. Otherwise each field pair is compared with ==, which is null-safe
     * for these nullable types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FpsEvent
                && dropCount == other.dropCount
                && queueingCost == other.queueingCost
                && inputCost == other.inputCost
                && animCost == other.animCost
                && traversalCost == other.traversalCost
                && state == other.state
                && toPage == other.toPage
                && uiStack == other.uiStack
                && fromOrCurrentPage == other.fromOrCurrentPage
    }

    /**
     * A 31-multiplier fold over the same fields equals uses, so equal events hash alike; a null
     * field adds 0. Example: with only dropCount=2 set, the first step gives 2 and the eight
     * remaining steps give 2·31^8, wrapped to Int.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = 31 * hash + (dropCount?.hashCode() ?: 0)
        hash = 31 * hash + (queueingCost?.hashCode() ?: 0)
        hash = 31 * hash + (inputCost?.hashCode() ?: 0)
        hash = 31 * hash + (animCost?.hashCode() ?: 0)
        hash = 31 * hash + (traversalCost?.hashCode() ?: 0)
        hash = 31 * hash + (state?.hashCode() ?: 0)
        hash = 31 * hash + (toPage?.hashCode() ?: 0)
        hash = 31 * hash + (uiStack?.hashCode() ?: 0)
        hash = 31 * hash + (fromOrCurrentPage?.hashCode() ?: 0)
        return hash
    }

    /**
     * The printed names for the three phase-cost fields drop the "Ms" that their serialized keys
     * carry.
     */
    override fun toString(): String {
        return "EvilFrameIssue(" +
                "dropCount=$dropCount, " +
                "queueingCost=$queueingCost, " +
                "inputCost=$inputCost, " +
                "animCost=$animCost, " +
                "traversalCost=$traversalCost, " +
                "state=$state, " +
                "toPage=$toPage, " +
                "uiStack=$uiStack, " +
                "fromOrCurrentPage=$fromOrCurrentPage" +
                ")"
    }
}
