/*
 * Retrofit interface for the notification endpoints: each call POSTs a request body with the
 * caller's access token in a header and returns an Observable of a BaseResponse wrapper. The
 * read-status and delete calls carry ErrorResponse2 as their payload, while the detail, list and
 * unread-count calls return their own data types.
 */
package unnamed


import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NotificationApi {
    @POST("api/notification/update_read_status")
    fun updateReadStatus(
        @Header("X-Foody-Access-Token") token: String,
        @Body request: NotificationStatusRequest
    ): Observable<BaseResponse<ErrorResponse2>>

    @POST("api/notification/delete")
    fun deleteNotifications(
        @Header("X-Foody-Access-Token") token: String,
        @Body request: NotificationDismissRequest
    ): Observable<BaseResponse<ErrorResponse2>>

    @POST("api/notification/get_detail")
    fun getDetail(
        @Header("X-Foody-Access-Token") token: String,
        @Body request: DetailRequest
    ): Observable<BaseResponse<InvitationNotification>>

    @POST("api/notification/get_list")
    fun getList(
        @Header("X-Foody-Access-Token") token: String,
        @Body request: ItemListRequest
    ): Observable<BaseResponse<NotificationsResponse>>

    /**
     * The unread count is keyed by a RestaurantRequest body.
     */
    @POST("api/notification/count_unread")
    fun countUnread(
        @Header("X-Foody-Access-Token") token: String,
        @Body request: RestaurantRequest
    ): Observable<BaseResponse<CountDataResponse>>
}
