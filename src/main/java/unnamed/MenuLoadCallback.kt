/*
 * Subscriber for a topping-list response. It rebuilds the presenter's filtered list from the
 * toppings and then shows that list on the view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService

import com.dornelia.foody.nowmerchant.menu.ui.MenuPresenter

internal class MenuLoadCallback(private val presenter: MenuPresenter) :
    BaseSubscriber<ToppingService.ToppingListResponse?>() {
    /**
     * Hides loading whatever the state is, true or false.
     */
    override fun setLoading(loadingState: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(response: ToppingService.ToppingListResponse?) {
        // The !! throws on a null response, while a null toppings list only empties the list.
        val dishes = response!!.toppings
        addMenuItems(presenter.filteredDishList, dishes)
        presenter.view.showMenuItems(presenter.filteredDishList, false)
    }

    private fun addMenuItems(itemModels: MutableList<MenuItemModel>, data: List<ToppingItem>?) {
        val list = data ?: emptyList()
        // Clearing first leaves the list holding only this response's toppings, so a response with
        // no toppings shows an empty list.
        itemModels.clear()
        for (c in list) {
            // Each entry is flagged as a topping, uses its topping group as the type, and has its
            // availability mapped to a time window.
            itemModels.add(
                MenuItemModel(
                    id = c.itemId,
                    name = c.name,
                    isHeadRes = c.isHead,
                    typeId = c.toppingGroupId,
                    typeName = c.toppingGroupName,
                    price = c.price,
                    status = c.availability.toTimeWindow(),
                    isTopping = true
                )
            )
        }
    }

}
