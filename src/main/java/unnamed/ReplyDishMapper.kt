/*
 * Converts a dish list response into one MenuItemModel per dish, in the same order.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
object ReplyDishMapper : (DishService.DishListResponse) -> List<MenuItemModel> {

    override fun invoke(section: DishService.DishListResponse): List<MenuItemModel> {
        return section.dishes
            .map {
                // The last two arguments are the count of the first summary of type 2, then of
                // type 1, each 0 when no summary matches; for example, summaries (type 1, count 4)
                // and (type 2, count 7) give 7 and then 4.
                MenuItemModel(
                    it.id,
                    it.name,
                    it.isHeadRes,
                    it.typeId,
                    it.typeName,
                    it.description,
                    it.price,
                    it.imageUrl,
                    it.status.toTimeWindow(),
                    false,
                    it.totalOrder,
                    it.summaries.find { item ->
                        item.type == 2
                    }?.count ?: 0,
                    it.summaries.find { item ->
                        item.type == 1
                    }?.count ?: 0
                )
            }
    }
}
