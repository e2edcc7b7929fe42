/*
 * Extends StatusView2 with callbacks that deliver a dish detail, a page of rows, merchant info and
 * the current selection.
 */
package unnamed

interface DishManagementView : StatusView2 {

    fun showDishDetail(dish: OrderDetail)
    fun showDishPage(dishList: List<OrderNumberItem>, isCleared: Boolean)
    fun showMerchantInfo(merchantInfo: ErrorResponse)
    fun showSelection(payload: String, activeCategory: OrderUseCase.OrderStatusResult, dishCount: Long)
}
