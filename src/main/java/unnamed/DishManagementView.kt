package unnamed

/**
 * Callbacks the dish management screen receives, on top of StatusView2.
 */
interface DishManagementView : StatusView2 {

    fun showDishDetail(dish: OrderDetail?)
    fun showDishPage(dishList: List<DishItemModel>, isCleared: Boolean)
    fun showMerchantInfo(merchantInfo: ErrorResponse)
    fun showSelection(payload: String, activeCategory: OrderApi.PayStatusResponse.Payload, dishCount: Long)
}
