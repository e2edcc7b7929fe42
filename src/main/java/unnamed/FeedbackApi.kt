/*
 * Retrofit interface declaring the feedback endpoints, each returning an RxJava Observable of a
 * BaseResponse wrapper. Every call sends the access token in the X-Foody-Access-Token header. The
 * summary, unread-count and item-list reads are GET requests with query parameters, while listing
 * filtered feedback, replying and deleting a reply post a Gson-serialised request body.
 */
package unnamed


import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {
    @GET("api/feedback/get_feedback_summary")
    fun getFeedbackSummary(@Header("X-Foody-Access-Token") token: String,
                           @Query("restaurant_id") restaurantId: Long)
            : Observable<BaseResponse<FeedbackSummaries>>

    @POST("api/feedback/get_list_feedbacks")
    fun getListFeedbacks(@Header("X-Foody-Access-Token") token: String,
                         @Body request: ReviewFilterRequest)
            : Observable<BaseResponse<FeedbackResponse>>

    /**
     * The payload type is Any, so callers must interpret the returned data themselves.
     */
    @GET("api/feedback/count_unread_feedbacks")
    fun countUnreadFeedbacks(@Header("X-Foody-Access-Token") token: String,
                             @Query("restaurant_id") restaurantId: Long)
            : Observable<BaseResponse<Any>>

    @POST("api/feedback/set_reply")
    fun setReply(@Header("X-Foody-Access-Token") token: String,
                 @Body request: FeedbackRequest): Observable<BaseResponse<ConfigResponse>>

    /**
     * time_range is sent as a Byte query value alongside the restaurant id.
     */
    @GET("api/feedback/get_list_feedback_items")
    fun getListFeedbackItems(@Header("X-Foody-Access-Token") token: String,
                             @Query("restaurant_id") restaurantId: Long,
                             @Query("time_range") timeRange: Byte)
            : Observable<BaseResponse<SummariesResponse>>

    @POST("api/feedback/delete_reply")
    fun deleteReply(@Header("X-Foody-Access-Token") token: String,
                    @Body request: FeedbackIdRequest)
            : Observable<BaseResponse<ErrorResponse2>>
}
