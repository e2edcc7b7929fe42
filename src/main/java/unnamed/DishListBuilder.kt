/*
 * Turns a dish list response into flat rows: an optional popular section, then every dish grouped
 * under type headers, with header rows using Long.MIN_VALUE as id. A dish is disabled when its
 * price is at or below lowPrice or its id is in disableIds, and selected when its id is in
 * selectedIds.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
class DishListBuilder(
    val disableIds: LongArray,
    val selectedIds: LongArray,
    val lowPrice: Double,
    val popularLabel: String
) : Function1<DishService.DishListResponse, List<DishItem>> {

    override fun invoke(section: DishService.DishListResponse): List<DishItem> {
        val dishes = section.dishes
        // Sorts the caller's arrays in place, because binarySearch below needs sorted input.
        disableIds.sort()
        selectedIds.sort()
        val result = ArrayList<DishItem>()
        if (popularLabel.isNotEmpty()) {
            val popular = dishes.filter { it.isPopular }.map {
                DishItem(
                    it.id,
                    it.name,
                    it.imageUrl,
                    it.price,
                    lowPrice >= it.price || disableIds.binarySearch(it.id) >= 0,
                    selectedIds.binarySearch(it.id) >= 0,
                    true
                )
            }
            if (popular.isNotEmpty()) {
                result += DishItem(Long.MIN_VALUE, popularLabel)
                result += popular
            }
        }

        var currentTypeId = Int.MIN_VALUE
        for (dish in dishes) {
            // A header is added whenever typeId differs from the previous dish, so types A, A, B,
            // A give three headers; starting at Int.MIN_VALUE makes the first dish normally open
            // one.
            if (currentTypeId != dish.typeId) {
                currentTypeId = dish.typeId
                result += DishItem(Long.MIN_VALUE, dish.typeName)
            }
            result += DishItem(
                dish.id,
                dish.name,
                dish.imageUrl,
                dish.price,
                lowPrice >= dish.price || disableIds.binarySearch(dish.id) >= 0,
                selectedIds.binarySearch(dish.id) >= 0
            )
        }
        return result
    }
}
