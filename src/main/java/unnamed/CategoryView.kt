/*
 * Screen contract for the category menu: loading counts, messages, category lists, and a category
 * detail or edit screen.
 */
package unnamed

interface CategoryView : StatusView2 {
    fun showLoading(orderCounts: OrderCounts)
    fun showMessage(title: String, message: String?)
    fun showCategories(categories: List<ReceiptItem>)
    fun showCategoryDetail(foodType: String?, dish: NotifyTimeInfo?)
    fun showEditDetail(foodType: String, dish: NotifyTimeInfo?)
}
