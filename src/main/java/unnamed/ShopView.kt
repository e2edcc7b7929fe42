/*
 * Contract for a screen that toggles loading, shows the result of creating or updating a topping,
 * and shows a ToppingItem's details.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService

interface ShopView: StatusView2 {
    fun showLoading(loading: Boolean)
    fun showOptions(result: ToppingService.CreateUpdateToppingResponse)
    fun showDetails(item: ToppingItem)
}
