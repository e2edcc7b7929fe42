package unnamed

object PriceSlashUtils {

    /**
     * A price slash naming no dishes applies to every item.
     */
    @JvmStatic
    fun isAppliedToAll(priceSlash: DiscountPayload): Boolean {
        return priceSlash.discountDishes.isNullOrEmpty()
    }

    /**
     * Type 2 slashes by a percentage, every other type by an amount.
     */
    @JvmStatic
    fun getDiscountText(priceSlash: DiscountPayload): String {
        val value = priceSlash.discountValue.orEmpty()
        return if (priceSlash.discountType == 2.toByte()) "$value%" else "$value\u0111"
    }
}
