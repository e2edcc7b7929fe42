package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
object ReplyDishMapper : (DishService.DishListResponse) -> List<MenuItemModel> {

    override fun invoke(section: DishService.DishListResponse): List<MenuItemModel> {
        // A null reply gives an empty list, never an exception.
        return section.dishes
            .map {
                MenuItemModel(
                    it.dishId,
                    it.name,
                    it.isHead,
                    it.dishTypeId,
                    it.dishTypeName,
                    it.description,
                    it.price,
                    it.pictureUrl,
                    it.availability.toTimeWindow(),
                    false,
                    it.totalOrder,
                    it.feedbackSummaries.find { item ->
                        item.type == 2
                    }?.count ?: 0,
                    it.feedbackSummaries.find { item ->
                        item.type == 1
                    }?.count ?: 0
                )
            }
    }
}
