package unnamed

import com.dornelia.foody.nowmerchant.menu.data.category.requests.DeleteCategoryParam
import com.dornelia.foody.nowmerchant.menu.data.category.requests.UpdateDishCategoryParam
import com.dornelia.foody.nowmerchant.menu.data.category.requests.UpdateToppingCategoryParam
import io.reactivex.Single

/**
 * Dish category and topping group edits. Each call emits a value on success and fails otherwise.
 */
interface CategoryRepository {
    fun createDishCategories(requestParam: UpdateDishCategoryParam): Single<Any>

    fun createToppingCategories(requestParam: UpdateToppingCategoryParam): Single<Any>

    fun deleteDishCategory(requestParam: DeleteCategoryParam): Single<Any>

    fun deleteToppingCategory(requestParam: DeleteCategoryParam): Single<Any>

    fun updateDishCategories(requestParam: UpdateDishCategoryParam): Single<Any>

    fun updateToppingCategories(requestParam: UpdateToppingCategoryParam): Single<Any>
}
