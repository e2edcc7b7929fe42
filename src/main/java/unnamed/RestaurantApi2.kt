/*
 * Declares restaurant and merchant calls in two groups. The first group takes a token and returns
 * ErrorResponse directly, with no HTTP annotations. The second group is a Retrofit service: it
 * sends the token in the X-Foody-Access-Token header and returns RxJava Observables that issue the
 * request when subscribed. Nested Gson models follow. Response types wrap their payload under
 * "reply", and several expose getters that substitute null, an empty string or an empty list for
 * missing parts.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
interface RestaurantApi2 {

    fun getRestaurantById(token: String, restaurantId: Long): ErrorResponse

    fun updateRestaurant(token: String, data: RestaurantStatus): ErrorResponse

    fun getAgentInfo(token: String, restaurantId: Long): ErrorResponse

    fun getRestaurantRating(token: String, restaurantId: Long): ErrorResponse

    fun getDeliveryInfo(token: String, restaurantId: Long): ErrorResponse

    /**
     * getNextOpenTime is overloaded. This version takes a Long id, and the Retrofit version below
     * takes the id as a String query value.
     */
    fun getNextOpenTime(token: String, restaurantId: Long): ErrorResponse

    fun getCustomerInfo(token: String, restaurantId: Long): ErrorResponse

    fun searchRestaurants(token: String, request: SearchRequest): ErrorResponse

    fun getOperationStats(token: String, resId: Long, weekAgo: Int): ErrorResponse

    fun getMerchantCommission(token: String, resId: Long): ErrorResponse

    fun getNearbyRestaurants(token: String): ErrorResponse

    /**
     * RestaurantIdsRequest here resolves to the nested class below, which holds a list of ids.
     */
    fun getRestaurantsByIds(token: String, request: RestaurantIdsRequest): ErrorResponse

    fun updateRestaurantSettings(token: String, statusRequest: RestaurantStatusRequest): ErrorResponse

    fun querySubscriptionState(token: String, resId: Long): ErrorResponse

    fun getRestaurantList(token: String, moreItemId: Long): ErrorResponse

    fun getPromotionsByRestaurantIds(token: String, request: RestaurantFilterRequest): ErrorResponse

    fun getPriceSlashSchedules(token: String, request: PriceSlashFilterRequest): ErrorResponse

    fun getPerformanceScores(token: String, restaurantId: Long): ErrorResponse

    fun getRestaurantStatus(token: String, request: RestaurantIdRequest): ErrorResponse

    fun updateConnectedPos(token: String, request: UpdateConnectedPosRequest): ErrorResponse

    fun saveSettings(token: String, request: SettingsRequest): ErrorResponse

    /**
     * The fully qualified return type picks the package-level RestaurantListResponse, not the
     * nested class of the same name that getSettlementDetail returns.
     */
    @GET("api/merchant/get_info")
    fun getMerchantInfo(@Header("X-Foody-Access-Token") token: String): Observable<unnamed.RestaurantListResponse>

    /**
     * Typed as Unit, so no payload reaches the caller, only completion or an error.
     */
    @POST("api/merchant/update_schedule_settings")
    fun updateShopScheduleSettings(@Header("X-Foody-Access-Token") token: String, @Body params: ScheduleSettingsRequest): Observable<Unit>

    /**
     * Takes the package-level RestaurantIdRequest by its full name, unlike
     * setIgnorePushPrepareTimeSuggestion, which takes the nested class.
     */
    @POST("api/merchant/get_iop_confirm_config")
    fun getIopMerchantConfirmConfig(@Header("X-Foody-Access-Token") token: String, @Body param: unnamed.RestaurantIdRequest): Observable<DeliveryInfoResponse>

    @GET("api/merchant/get_schedule_settings")
    fun getScheduleSettings(@Header("X-Foody-Access-Token") token: String): Observable<com.dalveren.foody.common.network.BaseResponse<MutableList<ScheduleSettings>>>

    /**
     * restaurant_id goes in the URL query string, so this GET sends no body.
     */
    @GET("api/restaurant/get_next_open_time")
    fun getNextOpenTime(@Header("X-Foody-Access-Token") token: String, @Query("restaurant_id") restaurantId: String): Observable<NextOpenTimeResponse>

    @POST("api/restaurant/set_ignore_push_prepare_time_suggestion")
    fun setIgnorePushPrepareTimeSuggestion(@Header("X-Foody-Access-Token") token: String, @Body param: RestaurantIdRequest): Observable<Unit>

    @GET("api/merchant/get_order_report")
    fun getOrderReport(@Header("X-Foody-Access-Token") token: String): Observable<OrderReport>

    @POST("api/merchant/get_status")
    fun getMerchantStatus(@Header("X-Foody-Access-Token") token: String, @Body param: MerchantListRequest): Observable<PartnerStatus>

    @POST("api/merchant/get_points_info")
    fun getMerchantPointsInfo(@Header("X-Foody-Access-Token") token: String, @Body param: MerchantPropertyRequest): Observable<PointsInfo>

    @POST("api/restaurant/get_status")
    fun getStatus(@Header("X-Foody-Access-Token") token: String, @Body param: RestaurantIdsRequest): Observable<GetAgentInfoResponse>

    @POST("api/merchant/get_daily_statistics")
    fun getDailyStatistics(@Header("X-Foody-Access-Token") token: String, @Body param: MerchantListRequest): Observable<DailyStatisticsResponse>

    @POST("api/merchant/get_settlement_detail")
    fun getSettlementDetail(@Header("X-Foody-Access-Token") token: String, @Body param: RestaurantIdsRequest): Observable<RestaurantListResponse>

    @POST("api/merchant/get_score_report")
    fun getMerchantScoreReport(@Header("X-Foody-Access-Token") token: String, @Body param: MerchantPropertyRequest): Observable<ScoreReport>

    @POST("api/merchant/search_detail")
    fun searchMerchantDetail(@Header("X-Foody-Access-Token") token: String, @Body param: SearchRequest): Observable<RestaurantSearchResponse>

    @GET("api/merchant/get_preparation_times")
    fun getPreparationTimes(@Header("X-Foody-Access-Token") token: String): Observable<PrepareTimeInfo2>

    @POST("api/merchant/get_history_order_report")
    fun getHistoryOrderReport(@Header("X-Foody-Access-Token") token: String, @Body params: RestaurantFilterRequest): Observable<MerchantStatus>

    /**
     * online_status is sent as a query parameter of the POST rather than in a body, and Retrofit
     * writes it as true or false.
     */
    @POST("api/merchant/set_online_status")
    fun setOnlineStatus(@Header("X-Foody-Access-Token") token: String, @Query("online_status") onlineStatus: Boolean): Observable<Unit>

    @POST("api/merchant/update_contact")
    fun updateContact(@Header("X-Foody-Access-Token") token: String, @Body param: RestaurantContactRequest): Observable<Unit>

    /**
     * Unlike the other setters, this returns the parsed ErrorResponse rather than Unit.
     */
    @POST("api/restaurant/set_vacation_status")
    fun setVacationStatus(@Header("X-Foody-Access-Token") token: String, @Body param: RestaurantStatus): Observable<ErrorResponse>

    /**
     * Both values go in the query string, and no body is sent.
     */
    @POST("api/restaurant/update_provincial_code")
    fun updateProvincialCode(@Header("X-Foody-Access-Token") token: String, @Query("restaurant_id") restaurantId: Long, @Query("province_code") provinceCode: Int): Observable<Unit>

    class RestaurantListResponse: ErrorResponse() {
        @SerializedName("reply")
        private val mReply: RestaurantListData? = null

        // Null when reply or restaurants is missing, or when the list is empty, because
        // getOrNull(0) gives null for an empty list.
        fun getFirstRestaurant(): Restaurant? = mReply?.restaurants?.getOrNull(0)

        inner class RestaurantListData {
            @SerializedName("restaurants")
            val restaurants: List<Restaurant>? = null
        }
    }

    class GetAgentInfoResponse: ErrorResponse() {
        @SerializedName("reply")
        val agentInfo: UserProfile2? = null
    }

    class ScoresResponse: ErrorResponse() {
        @SerializedName("reply")
        val scores: MerchantStatus? = null
    }

    class RestaurantStatsResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: RestaurantStats? = null
    }

    class RestaurantConfigResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: RestaurantConfig? = null
    }

    class RestaurantDetailResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: RestaurantDetail? = null
    }

    /**
     * The order confirmation config (get_iop_confirm_config) under "reply".
     */
    class DeliveryInfoResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: MerchantConfirmConfig? = null

        /**
         * May be null when the response carries no reply.
         */
        fun getDeliveryInfo(): MerchantConfirmConfig? = reply
    }

    class ProfileResponse: ErrorResponse() {
        @SerializedName("reply")
        val reply: UserProfile? = null
    }

    class NextOpenTimeResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: NextOpenTimeData? = null

        /**
         * Gives an empty string when the reply or next_open_time is missing.
         */
        fun getNextOpenTime() = reply?.nextOpenTime ?: ""

        class NextOpenTimeData {
            @SerializedName("next_open_time")
            val nextOpenTime: String? = null
        }
    }

    class RestaurantSearchResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: RestaurantSearchData? = null

        /**
         * total_count and next_item_id stay 0 when absent, and restaurants stays null.
         */
        inner class RestaurantSearchData {
            @SerializedName("total_count")
            val totalCount: Int = 0

            @SerializedName("next_item_id")
            val nextItemId: Int = 0

            @SerializedName("restaurants")
            val restaurants: ArrayList<RestaurantInfo2>? = null
        }
    }

    class OperationStatsResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: OperationStatsData? = null

        /**
         * The reply is forced non-null with !!, so a response without a reply throws
         * NullPointerException here. A missing list gives an empty list.
         */
        fun getOperationStats(): List<DailyStats> {
            return reply!!.operationStats ?: emptyList()
        }

        class OperationStatsData {
            @SerializedName("operation_stats_history")
            val operationStats: List<DailyStats>? = null
        }
    }

    /**
     * Unlike the OrderApi class of the same name, this takes a whole list, so listOf(1L, 2L) gives
     * restaurant_ids [1,2].
     */
    class RestaurantIdsRequest(@SerializedName("restaurant_ids")
            val restaurantIds: List<Long>)

    class RestaurantIdRequest(
        @SerializedName("restaurant_id")
            val restaurantId: Long)

    /**
     * All four fields are required by the constructor and are always sent.
     */
    class SearchRequest(
            @SerializedName("keyword")
            val keyword: String,
            @SerializedName("city_id")
            val cityId: Long,
            @SerializedName("from_item_id")
            val fromItemId: Int,
            @SerializedName("request_count")
            val requestCount: Int)
    class DailyStatisticsResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: OperationStatsResponse.OperationStatsData? = null

        /**
         * Empty, never null, when the reply or the list is missing.
         */
        val statistics: List<DailyStats>
            get() = reply?.operationStats ?: emptyList()
    }

    /**
     * These types have no mapped fields, so Gson writes each of them as an empty JSON object.
     */
    class PriceSlashFilterRequest

    class UpdateConnectedPosRequest

    class RestaurantStats

    class RestaurantConfig

    class RestaurantDetail
}
