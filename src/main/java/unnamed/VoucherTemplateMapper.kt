package unnamed

class VoucherTemplateMapper(
    private val owner: TokenAuthServiceImpl,
    private val restaurantId: String
) : d97<String, t77<RestaurantStatus>> {
    override fun apply(t: String): t77<RestaurantStatus> {
        // Assumes a successful response is a RestaurantStatusResponse; any other type makes the
        // cast throw.
        val response = owner.service.getRestaurantStatus(t, restaurantId)
        return if (response.isSuccess()) t77.just((response as RestaurantStatusResponse).restaurantStatus)
        else t77.error(response)
    }
}
