/*
 * Gson-mapped discount payload holding the type, value, dish groups, apply scopes and dates. Plain
 * getters and derived properties read the same fields, and datesInMillis, dishIds and items
 * reshape them for callers.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DiscountPayload constructor() {

    @SerializedName("discount_type")
    @JvmField val discountType: Byte = 0

    @SerializedName("discount_value")
    @JvmField val discountValue: String? = null

    @SerializedName("discount_dishes")
    @JvmField val discountDishes: ArrayList<DiscountInfo>? = null

    @SerializedName("apply_scopes")
    @JvmField val applyScopes: ArrayList<Byte> = arrayListOf()

    @SerializedName("dates")
    private val dates: List<Long> = emptyList()

    fun getDates() = dates

    fun getDiscountDishes() = discountDishes

    fun getDiscountType() = discountType

    /**
     * Multiplies each stored value by 1000, so 5 becomes 5000; an empty dates list gives an empty
     * list.
     */
    val datesInMillis get() = dates.map {
        it * 1000
    }

    fun getApplyScopes() = applyScopes

    /**
     * Gives an empty array when discountDishes is null or empty, and skips groups whose dishes are
     * null or empty; ids keep group order and may repeat.
     */
    val dishIds: LongArray get() {
        if (discountDishes.isNullOrEmpty())
            return longArrayOf()

        val dishIds = arrayListOf<Long>()
        for (discount in discountDishes) {
            if (discount.dishes.isNullOrEmpty()) {
                continue
            }
            dishIds.addAll(discount.dishes!!.map { it.dishId })
        }
        return dishIds.toLongArray()
    }

    val type: Int
        get() = discountType.toInt()

    val frames: List<DiscountInfo>?
        get() = discountDishes

    /**
     * Does the same flattening as dishIds but keeps the Dish objects and treats null lists as
     * empty.
     */
    val items: List<DiscountInfo.Dish>
        get() = discountDishes.orEmpty().flatMap { it.dishes.orEmpty() }

    fun getDiscountValue() = discountValue
}
