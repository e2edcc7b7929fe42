package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Every call takes the access token first and returns an ErrorResponse.
 */
interface RestaurantApi2 {

    fun getRestaurantById(token: String, restaurantId: Long): ErrorResponse

    fun updateRestaurant(token: String, data: RestaurantStatus): ErrorResponse

    fun getAgentInfo(token: String, restaurantId: Long): ErrorResponse

    fun getRestaurantRating(token: String, restaurantId: Long): ErrorResponse

    fun getDeliveryInfo(token: String, restaurantId: Long): ErrorResponse

    fun getNextOpenTime(token: String, restaurantId: Long): ErrorResponse

    fun getCustomerInfo(token: String, restaurantId: Long): ErrorResponse

    fun searchRestaurants(token: String, request: SearchRequest): ErrorResponse

    fun getOperationStats(token: String, resId: Long, weekAgo: Int): ErrorResponse

    fun getMerchantCommission(token: String, resId: Long): ErrorResponse

    fun getNearbyRestaurants(token: String): ErrorResponse

    fun getRestaurantsByIds(token: String, request: RestaurantIdsRequest): ErrorResponse

    fun updateRestaurantSettings(token: String, statusRequest: RestaurantStatusRequest): ErrorResponse

    fun querySubscriptionState(token: String, resId: Long): ErrorResponse

    fun getRestaurantList(token: String, moreItemId: Long): ErrorResponse

    fun getPromotionsByRestaurantIds(token: String, request: RestaurantFilterRequest): ErrorResponse

    fun getPriceSlashSchedules(token: String, request: PriceSlashFilterRequest): ErrorResponse

    fun getPerformanceScores(token: String, restaurantId: Long): ErrorResponse

    fun getRestaurantStatus(token: String, request: RestaurantIdRequest): ErrorResponse

    fun updateConnectedPos(token: String, request: UpdateConnectedPosRequest): ErrorResponse

    class RestaurantListResponse: ErrorResponse() {
        @SerializedName("reply")
        private val mReply: RestaurantListData? = null

        /**
         * Null when the reply or the list is missing, or the list is empty.
         */
        fun getFirstRestaurant(): Restaurant? = mReply?.restaurants?.getOrNull(0)

        /**
         * An inner class, so each instance holds a reference to its outer response.
         */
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

    class ProfileResponse: ErrorResponse() {
        @SerializedName("reply")
        val reply: UserProfile? = null
    }

    class NextOpenTimeResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: NextOpenTimeData? = null

        /**
         * Empty string, not null, when the reply or the time is missing.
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

        inner class RestaurantSearchData {
            @SerializedName("total_count")
            val totalCount: Int = 0

            /**
             * next_item_id is an Int here, while order paging uses a Long.
             */
            @SerializedName("next_item_id")
            val nextItemId: Int = 0

            @SerializedName("restaurants")
            val restaurants: ArrayList<RestaurantInfo2>? = null
        }
    }

    class OperationStatsResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: OperationStatsData? = null

        fun getOperationStats(): List<DailyStats> {
            // Throws NullPointerException when the reply is missing; only a missing list gives an
            // empty list.
            return reply!!.operationStats ?: emptyList()
        }

        class OperationStatsData {
            @SerializedName("operation_stats_history")
            val operationStats: List<DailyStats>? = null
        }
    }

    /**
     * Takes a list of ids, while OrderApi.RestaurantIdsRequest wraps one id.
     */
    class RestaurantIdsRequest(@SerializedName("restaurant_ids")
            val restaurantIds: List<Long>)

    class RestaurantIdRequest(
        @SerializedName("restaurant_id")
            val restaurantId: Long)

    /**
     * fromItemId and requestCount select which page of results comes back.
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
}
