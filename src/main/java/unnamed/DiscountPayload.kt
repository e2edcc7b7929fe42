package unnamed


import com.google.gson.annotations.SerializedName
class DiscountPayload constructor() {

    @SerializedName("discount_type")
    private val discountType: Byte = 0

    @SerializedName("discount_value")
    private val discountValue: String? = null

    @SerializedName("discount_dishes")
    private val discountDishes: ArrayList<DiscountInfo>? = null

    @SerializedName("apply_scopes")
    private val applyScopes: ArrayList<Byte> = arrayListOf()

    @SerializedName("dates")
    private val dates: List<Long> = emptyList()

    fun getDates() = dates

    fun getDiscountDishes() = discountDishes

    fun getDiscountType() = discountType

    /**
     * Multiplies each date by 1000, e.g. 1600 becomes 1600000. getDates returns the raw values.
     */
    fun getDatesInMillis() = dates.map {
        it * 1000
    }

    fun getApplyScopes() = applyScopes

    fun getDishIds(): LongArray {
        // Never returns null: no discounts gives an empty array.
        if (discountDishes.isNullOrEmpty())
            return longArrayOf()

        val dishIds = arrayListOf<Long>()
        for (discount in discountDishes) {
            // Discounts without dishes add nothing. Ids are kept in order, including duplicates.
            if (discount.getDishes().isNullOrEmpty()) {
                continue
            }
            dishIds.addAll(discount.getDishes().map { it.getDishId() })
        }
        return dishIds.toLongArray()
    }

    fun getDiscountValue() = discountValue
}
