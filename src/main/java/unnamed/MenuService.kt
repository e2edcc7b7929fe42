/*
 * Retrofit declarations for editing a menu's dish types and topping groups. Each call is a POST
 * that puts the access token in the X-Foody-Access-Token header, sends its request as the body,
 * and returns an Observable of BaseResponse wrapping ErrorResponse2.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MenuService {

    @POST("api/dish_type/bulk_create")
    fun bulkCreateDishTypes(@Header("X-Foody-Access-Token") accessToken: String, @Body body: RestaurantDishTypesRequest): Observable<BaseResponse<ErrorResponse2>>

    /**
     * Both delete calls take a CategoryRequest, while bulk create and bulk update of the same
     * resource share one request type.
     */
    @POST("api/dish_type/delete")
    fun deleteDishTypes(@Header("X-Foody-Access-Token") accessToken: String, @Body body: CategoryRequest): Observable<BaseResponse<ErrorResponse2>>

    @POST("api/dish_type/bulk_update")
    fun bulkUpdateDishTypes(@Header("X-Foody-Access-Token") accessToken: String, @Body body: RestaurantDishTypesRequest): Observable<BaseResponse<ErrorResponse2>>

    @POST("api/topping_group/bulk_create")
    fun bulkCreateToppingGroups(@Header("X-Foody-Access-Token") accessToken: String, @Body body: ToppingGroupsRequest): Observable<BaseResponse<ErrorResponse2>>

    @POST("api/topping_group/delete")
    fun deleteToppingGroups(@Header("X-Foody-Access-Token") accessToken: String, @Body body: CategoryRequest): Observable<BaseResponse<ErrorResponse2>>

    @POST("api/topping_group/bulk_update")
    fun bulkUpdateToppingGroups(@Header("X-Foody-Access-Token") accessToken: String, @Body body: ToppingGroupsRequest): Observable<BaseResponse<ErrorResponse2>>
}
