package unnamed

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
        @oi2("reply")
        private val mReply: RestaurantListData? = null

        /**
         * Null when the reply or the list is missing, or the list is empty.
         */
        fun getFirstRestaurant(): Restaurant? = mReply?.restaurants?.getOrNull(0)

        /**
         * An inner class, so each instance holds a reference to its outer response.
         */
        inner class RestaurantListData {
            @oi2("restaurants")
            val restaurants: List<Restaurant>? = null
        }
    }

    class GetAgentInfoResponse: ErrorResponse() {
        @oi2("reply")
        val agentInfo: UserProfile2? = null
    }

    class ScoresResponse: ErrorResponse() {
        @oi2("reply")
        val scores: MerchantStatus? = null
    }

    class RestaurantStatsResponse : ErrorResponse() {
        @oi2("reply")
        val reply: RestaurantStats? = null
    }

    class RestaurantConfigResponse : ErrorResponse() {
        @oi2("reply")
        val reply: RestaurantConfig? = null
    }

    class RestaurantDetailResponse : ErrorResponse() {
        @oi2("reply")
        val reply: RestaurantDetail? = null
    }

    class ProfileResponse: ErrorResponse() {
        @oi2("reply")
        val reply: UserProfile? = null
    }

    class NextOpenTimeResponse : ErrorResponse() {
        @oi2("reply")
        private val reply: NextOpenTimeData? = null

        /**
         * Empty string, not null, when the reply or the time is missing.
         */
        fun getNextOpenTime() = reply?.nextOpenTime ?: ""

        class NextOpenTimeData {
            @oi2("next_open_time")
            val nextOpenTime: String? = null
        }
    }

    class RestaurantSearchResponse : ErrorResponse() {
        @oi2("reply")
        val reply: RestaurantSearchData? = null

        inner class RestaurantSearchData {
            @oi2("total_count")
            val totalCount: Int = 0

            /**
             * next_item_id is an Int here, while order paging uses a Long.
             */
            @oi2("next_item_id")
            val nextItemId: Int = 0

            @oi2("restaurants")
            val restaurants: ArrayList<RestaurantInfo2>? = null
        }
    }

    class OperationStatsResponse : ErrorResponse() {
        @oi2("reply")
        private val reply: OperationStatsData? = null

        fun getOperationStats(): List<DailyStats> {
            // Throws NullPointerException when the reply is missing; only a missing list gives an
            // empty list.
            return reply!!.operationStats ?: emptyList()
        }

        class OperationStatsData {
            @oi2("operation_stats_history")
            val operationStats: List<DailyStats>? = null
        }
    }

    /**
     * Takes a list of ids, while OrderApi.RestaurantIdsRequest wraps one id.
     */
    class RestaurantIdsRequest(@oi2("restaurant_ids")
            val restaurantIds: List<Long>)

    class RestaurantIdRequest(
        @oi2("restaurant_id")
            val restaurantId: Long)

    /**
     * fromItemId and requestCount select which page of results comes back.
     */
    class SearchRequest(
            @oi2("keyword")
            val keyword: String,
            @oi2("city_id")
            val cityId: Long,
            @oi2("from_item_id")
            val fromItemId: Int,
            @oi2("request_count")
            val requestCount: Int)
}
