/*
 * An order line that Gson fills from JSON. Setters are private, so Gson writes the fields by
 * reflection, and any key missing from the JSON keeps its default of 0, 0.0 or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderDish {
    @SerializedName("id")
    var id: Long = 0L
        private set
    @SerializedName("quantity")
    var quantity = 0
        private set
    //Discount price
    @SerializedName("discount_price")
    var discountPrice = 0.0
        private set

    /**
     * The property's getter already uses the JVM name getDiscountPrice, so this function is
     * renamed to avoid a signature clash. Both return the same field.
     */
    @JvmName("discountPriceOf")
    fun getDiscountPrice(): Double = discountPrice

    @SerializedName("original_price")
    var originalPrice = 0.0
        private set
    @SerializedName("note")
    var note: String? = null
        private set
    @SerializedName("dish")
    var dish: PromotionInfo3? = null
        private set
    @SerializedName("toppings")
    var toppings: List<CartItem>? = null
        private set
}
