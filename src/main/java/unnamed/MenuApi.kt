package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory
import io.reactivex.Observable

/**
 * Dish and holiday-price calls of the menu module. Every call waits for the session and fails with
 * an ErrorResponse when the server reply is not a success.
 */
interface MenuApi {
    fun getRestaurantDish(params: DishService.DishListParam): Observable<DishService.DishListResponse>

    fun createDish(params: DishService.CreateUpdateDishParams?): Observable<DishService.CreateUpdateDishResponse>

    fun updateDish(params: DishService.CreateUpdateDishParams?): Observable<DishService.CreateUpdateDishResponse>

    fun getDishDetail(params: DishService.GetDishDetailParams?): Observable<TimeRangesResponse>

    fun uploadPicture(params: DishService.UploadPictureParams): Observable<DishService.UploadPictureResponse>

    fun getDishType(resId: Long): Observable<List<MenuCategory>>

    fun createOutOfServiceDish(params: DishService.CreateOutOfServiceDishParams?): Observable<Int>

    fun deleteDish(params: DishService.DeleteDishParam?): Observable<DishService.CreateUpdateDishResponse>

    fun bulkDelete(params: DishOrderRequest): Observable<Int>

    fun setDishAvailabilityConfig(params: DishAvailabilityRequest): Observable<Unit>

    fun getHolidayPrice(resId: Long): Observable<MenuPeriod>

    fun updateHolidayPrice(params: DishSchedule): Observable<ErrorResponse>

    fun createHolidayPrice(params: ItemAvailabilityRequest): Observable<ErrorResponse>
}
