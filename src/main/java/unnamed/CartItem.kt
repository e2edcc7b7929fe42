/*
 * Gson model of a cart line with an id, name, quantity, and discount and original prices, each
 * defaulting to zero or null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CartItem {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("quantity")
    val quantity: Int = 0

    @SerializedName("discount_price")
    val discountPrice: Double = 0.0

    @SerializedName("original_price")
    private val originalPrice: Double = 0.0

}
