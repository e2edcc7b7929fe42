/*
 * Holds promotion data that Gson fills from the JSON keys named in the annotations, and exposes
 * the private fields through getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromotionInfo3 {

    @SerializedName(value = "id")
    var id: Long = 0

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "description")
    private var description: String? = null

    @SerializedName(value = "discount_price")
    private var discountPrice: Double = 0.0

    @SerializedName(value = "original_price")
    private var originalPrice: Double = 0.0

    @SerializedName(value = "has_promotion")
    private var hasPromotion: Boolean = false

    fun getDescription(): String? {
        return description
    }

    fun getDiscountPrice(): Double {
        return discountPrice
    }


    fun getHasPromotion(): Boolean {
        return hasPromotion
    }

    @JvmName("idOf")
    fun getId(): Long = id

    @JvmName("nameOf")
    fun getName(): String? = name
}
