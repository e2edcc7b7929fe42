package unnamed

class CategoryRequest(resId: Long, categoryId: Int) {
    /**
     * Both values are fixed at construction and are private, with no accessors.
     */
    @oi2("restaurant_id")
    private val restaurantId: Long = resId
    @oi2("id")
    private val categoryId: Int = categoryId
}
