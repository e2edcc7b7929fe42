/*
 * Flattens one menu period into list rows: a period header, then a category row before each run of
 * dishes that share a dishTypeId, followed by those dishes. A period with no dishes gives an empty
 * list, with no header.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TimelineItemsMapper(val limitStart: Long, val limitEnd: Long) : Lambda<List<Any>>(1), (MenuPeriod) -> List<Any> {
    override fun invoke(menuPeriod: MenuPeriod): List<Any> {
        val items = ArrayList<Any>()
        if (!menuPeriod.dishes.isEmpty()) {
            // Period start and end are scaled by 1000 (1,700 becomes 1,700,000); the limits pass
            // through unchanged.
            items.add(
                HolidayTimePeriod(
                    menuPeriod.periodId,
                    menuPeriod.startTime * 1000L,
                    menuPeriod.endTime * 1000L,
                    limitStart = limitStart,
                    limitEnd = limitEnd
                )
            )

            // The sentinel makes the first dish start a category unless its id is itself
            // Int.MIN_VALUE. Only changes between neighbours add headers: type ids 1,1,2,1 give
            // headers before the first, third and fourth dish.
            var preDishTypeId = Int.MIN_VALUE
            for (dish in menuPeriod.dishes) {
                if (preDishTypeId != dish.dishTypeId) {
                    preDishTypeId = dish.dishTypeId
                    items.add(CategoryItem2(dish.dishTypeName))
                }
                items.add(
                    HolidayPriceMenuItem(
                        dish.dishId,
                        dish.name,
                        dish.pictureUrl,
                        dish.price,
                        dish.customPrice
                    )
                )
            }
        }
        return items
    }
}
