package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
class DishListBuilder(
    val disableIds: LongArray,
    val selectedIds: LongArray,
    val lowPrice: Double,
    val popularLabel: String
) : Function1<DishService.DishListResponse, List<DishItem>> {

    override fun invoke(section: DishService.DishListResponse): List<DishItem> {
        val dishes = section.mReply?.dishes ?: emptyList()
        // binarySearch below needs sorted arrays; the sort is in place, so the caller's arrays
        // stay reordered.
        disableIds.sort()
        selectedIds.sort()
        val result = ArrayList<DishItem>()
        if (popularLabel.isNotEmpty()) {
            val popular = dishes.filter { it.isPopular }.map {
                DishItem(
                    it.dishId,
                    it.name,
                    it.pictureUrl,
                    it.price,
                    lowPrice >= it.price || disableIds.binarySearch(it.dishId) >= 0,
                    selectedIds.binarySearch(it.dishId) >= 0,
                    true
                )
            }
            if (popular.isNotEmpty()) {
                // A Long.MIN_VALUE id marks a section header; it is added only when at least one
                // dish is popular.
                result += DishItem(Long.MIN_VALUE, popularLabel)
                result += popular
            }
        }

        var s = Int.MIN_VALUE
        for (dish in dishes) {
            // A header opens whenever the type id changes, so a type split by another type gets
            // two headers.
            if (s != dish.dishTypeId) {
                s = dish.dishTypeId
                result += DishItem(Long.MIN_VALUE, dish.dishTypeName)
            }
            result += DishItem(
                dish.dishId,
                dish.name,
                dish.pictureUrl,
                dish.price,
                lowPrice >= dish.price || disableIds.binarySearch(dish.dishId) >= 0,
                selectedIds.binarySearch(dish.dishId) >= 0
            )
        }
        return result
    }
}
