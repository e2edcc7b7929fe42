package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory
import io.reactivex.Observable

/**
 * Topping calls of the menu module. Every call waits for the access token and fails with an
 * ErrorResponse when the server reply is not a success.
 */
interface ToppingRepository {
    fun getToppingGroup(restaurantId: Long): Observable<List<MenuCategory>>

    fun getToppings(param: ToppingService.ToppingListParam?): Observable<ToppingService.ToppingListResponse>

    fun createTopping(params: ToppingService.CreateUpdateToppingParams?): Observable<ToppingService.CreateUpdateToppingResponse>

    fun updateTopping(params: ToppingService.CreateUpdateToppingParams?): Observable<ToppingService.CreateUpdateToppingResponse>

    fun updateToppingStatus(param: ToppingService.ToppingUpdateStatusParam?): Observable<ErrorResponse>

    fun deleteTopping(param: ToppingService.DeleteToppingParam?): Observable<ToppingService.CreateUpdateToppingResponse>

    fun getDetailTopping(toppingId: Long): Observable<ToppingItem>
}
