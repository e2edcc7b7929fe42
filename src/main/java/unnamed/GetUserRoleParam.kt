package unnamed

data class GetUserRoleParam(
    @oi2("restaurant_id") val restaurantId: Long = 0,
)
