/*
 * Holds injected tasks for creating, updating, deleting and choosing dish and topping categories,
 * plus one helper that sorts an edited category list into create and update batches. The helper
 * sets displayOrder on each LabelItem it keeps, changing it in place. Callers therefore see the
 * new order on the same objects they passed in.
 */
package com.dornelia.foody.nowmerchant.menu.ui.category

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.CategoryView2
import unnamed.CreateToppingCategoryTask
import unnamed.DataCache
import unnamed.DishListLoader
import unnamed.LabelItem
import unnamed.ParamRequestUseCase
import unnamed.RepositoryRequestTask
import unnamed.RequestLoader
import unnamed.RequestParamDataSource
import unnamed.SubmitRequestTask
import unnamed.ToppingListLoader

class CategoryPresenter(callback: CategoryView2) : BasePresenter<CategoryView2>(callback) {

    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var mDeleteDishCategoryTask: RequestLoader

    @Inject lateinit var mDeleteToppingCategoryTask: RequestParamDataSource

    @Inject lateinit var mCreateDishCategoryTask: ParamRequestUseCase

    @Inject lateinit var mUpdateDishCategoryTask: RepositoryRequestTask

    @Inject lateinit var mCreateToppingCategoryTask: CreateToppingCategoryTask

    @Inject lateinit var mUpdateToppingCategoryTask: SubmitRequestTask

    @Inject lateinit var mChooseCategoryDishTask: DishListLoader

    @Inject lateinit var mChooseCategoryToppingTask: ToppingListLoader

    /**
     * Splits the categories into those to create (id == 0) and those to update (id > 0),
     * setting each one's display order to its position in the list. Categories with a
     * negative id are left out.
     */
    fun partitionCategories(categories: List<LabelItem>)
            : Pair<List<LabelItem>, List<LabelItem>> {
        val toCreate = arrayListOf<LabelItem>()
        val toUpdate = arrayListOf<LabelItem>()

        // The index counts every item, including the skipped ones with a negative id, so orders
        // can have gaps. For ids [5, -1, 0], id 5 goes to the update list with order 0 and id 0
        // goes to the create list with order 2.
        categories.forEachIndexed { index, category ->

            if (category.id > 0) {
                category.displayOrder = index
                toUpdate.add(category)

            } else if (category.id == 0) {
                category.displayOrder = index
                toCreate.add(category)
            }
        }

        // An empty input gives two empty lists. The first list in the pair is the create list and
        // the second is the update list.
        return Pair(toCreate, toUpdate)
    }
}
