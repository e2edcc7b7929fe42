/*
 * Retrofit endpoints for reading, setting and removing a restaurant announcement. Each call sends
 * the access token in the X-Foody-Access-Token header; set and remove post a JSON body, and get
 * selects the restaurant by query parameter.
 */
package unnamed


import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RestaurantAnnouncementApi {
    @POST("api/restaurant/set_announcement")
    fun setAnnouncement(@Header("X-Foody-Access-Token") token: String, @Body body: RestaurantTimeSlot): Observable<BaseResponse<SetAnnouncementResponse>>
    
    @POST("api/restaurant/remove_announcement")
    fun removeAnnouncement(@Header("X-Foody-Access-Token") token: String, @Body body: IdHolder): Observable<BaseResponse<ErrorResponse2>>
    
    @GET("api/restaurant/get_announcement")
    fun getAnnouncement(@Header("X-Foody-Access-Token") token: String, @Query("restaurant_id") restaurantId: Long): Observable<BaseResponse<PeriodAnnouncement>>
}
