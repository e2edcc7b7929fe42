/*
 * Static helpers for promotions: an index-to-rate lookup, membership checks for scope codes 1 and
 * 2 in a payload's applyScopes, and a code-to-string-resource label lookup.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object PromotionLabels {
    @JvmField
    val RATES = doubleArrayOf(0.2, 0.3, 0.4)

    @JvmStatic
    fun rateAt(index: Int): Double {
        // Any out-of-range index, negative included, returns 0.0 instead of throwing; index 1
        // gives 0.3.
        return if (index in RATES.indices) RATES[index] else 0.0
    }

    @JvmStatic
    fun hasTypeOne(promotionSlash: DiscountPayload): Boolean {
        return promotionSlash.applyScopes.contains(1.toByte())
    }

    @JvmStatic
    fun hasBothTypes(promotionSlash: DiscountPayload): Boolean {
        return hasTypeOne(promotionSlash) && hasTypeTwo(promotionSlash)
    }

    @JvmStatic
    fun hasTypeTwo(promotionSlash: DiscountPayload): Boolean {
        return promotionSlash.applyScopes.contains(2.toByte())
    }

    @JvmStatic
    fun getPromotionLabelRes(value: Byte): Int {
        // Code 2 and unlisted codes fall back to the new-promotion label.
        return when (value.toInt()) {
            1 -> R.string.fd_promotion_all_user
            3 -> R.string.fd_promotion_new_user
            4 -> R.string.fd_discount_frame_label
            5 -> R.string.fd_promotion_price_slash
            else -> R.string.fd_new_promotion
        }
    }
}
