/*
 * A presenter bound to a SelectableItemsView that holds an injected DishListLoader and
 * ToppingListLoader and defines no methods of its own.
 */
package com.dornelia.foody.nowmerchant.menu.ui.choosecategory

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DishListLoader
import unnamed.ToppingListLoader
import unnamed.SelectableItemsView

class ChooseCategoryPresenter(callback: SelectableItemsView) : BasePresenter<SelectableItemsView>(callback) {

    @Inject lateinit var categoryListTask: DishListLoader

    @Inject lateinit var categoryDishListTask: ToppingListLoader
}
