/*
 * Implements RestaurantApi by pairing each call with one restaurant or user endpoint and handing
 * it to ApiRequests2.callRequest, together with a response class and the caller's user token.
 * Lookups keyed by a single restaurant id build the request with newRequestBuilder and append the
 * id as a restaurant_id query parameter. Calls that take a request object serialise it to JSON
 * with JsonUtils.gson and send it through buildPostRequest. getOperationStats instead flattens its
 * filter into a string map for buildGetRequest, and updateRestaurantStatus assembles its body by
 * hand. The class holds no state, so the methods are independent and can be called in any order.
 */
package unnamed

import org.json.JSONObject

class RestaurantApiClient : RestaurantApi {
    /**
     * The first argument is the class handed to callRequest for the reply. Each endpoint is paired
     * with its own class, so changing an endpoint and its class must go together.
     */
    override fun getNextOpenTime(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi2.NextOpenTimeResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_next_open_time?restaurant_id=" + restaurantId),
            userToken
        )
    }

    /**
     * Posts the whole ConfirmStatusRequest as JSON and names plain ErrorResponse as the reply
     * class. The other write calls here do the same: ignore suggestion, set preparation times,
     * temporary status, update status and contact numbers.
     */
    override fun confirmStatus(userToken: String, param: ConfirmStatusRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/restaurant/confirm_status", JsonUtils.gson.toJson(param)),
            userToken
        )
    }

    override fun getPartnerStatus(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            PartnerStatusResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_partner_status?restaurant_id=" + restaurantId),
            userToken
        )
    }

    override fun getPreparationTimeReports(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            PrepareTimeReportResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_preparation_time_reports?restaurant_id=" + restaurantId),
            userToken
        )
    }

    override fun getViolationHistory(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi.ViolationHistoryResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_violation_history?restaurant_id=" + restaurantId),
            userToken
        )
    }

    /**
     * The caller supplies only the id, so it is wrapped in an IgnorePrepareTimeSuggestionRequest
     * here, and that object's JSON becomes the POST body.
     */
    override fun setIgnorePushPrepareTimeSuggestion(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest(
                "https://merchant.example/api/restaurant/set_ignore_push_prepare_time_suggestion",
                JsonUtils.gson.toJson(IgnorePrepareTimeSuggestionRequest(restaurantId))
            ),
            userToken
        )
    }

    override fun getAgentInfo(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi2.GetAgentInfoResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_agent_info?restaurant_id=" + restaurantId),
            userToken
        )
    }

    /**
     * Search criteria travel in a POST body rather than in the query string, so the whole
     * SearchRequest is serialised.
     */
    override fun searchRestaurants(userToken: String, param: RestaurantApi2.SearchRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi2.RestaurantSearchResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/restaurant/search", JsonUtils.gson.toJson(param)),
            userToken
        )
    }

    /**
     * The body is built with org.json instead of Gson from two keys, status and restaurant_id. For
     * example, status 1 and restaurant 42 give an object holding status 1 and restaurant_id 42.
     */
    override fun updateRestaurantStatus(userToken: String, restaurantId: Long, status: Int): ErrorResponse {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("status", status)
            jsonObj.put("restaurant_id", restaurantId)
        } catch (e: Exception) {
            // a failed field is left out of the body
        }
        return ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/user/update_restaurant_status", jsonObj.toString()),
            userToken
        )
    }

    override fun getPunishmentStatus(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi.PunishmentResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_punishment_status?restaurant_id=" + restaurantId),
            userToken
        )
    }

    /**
     * Unlike the other methods, this one takes no restaurant id: it needs only the token and sends
     * no query parameters.
     */
    override fun getRestaurants(userToken: String): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi2.RestaurantListResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/user/get_restaurants"),
            userToken
        )
    }

    /**
     * Basic info, like settings below, is fetched with a POST body built from its request object
     * rather than with an appended id.
     */
    override fun getBasicInfo(userToken: String, param: RestaurantApi.RestaurantInfoRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi.RestaurantInfoResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/restaurant/get_basic_info", JsonUtils.gson.toJson(param)),
            userToken
        )
    }

    /**
     * convertToStringMap turns the filter object into a string map for buildGetRequest. This is
     * the only read whose parameters come from an object rather than from a single appended id.
     */
    override fun getOperationStats(userToken: String, param: RestaurantFilterRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi.RestaurantScoreResponse::class.java,
            ApiRequests2.buildGetRequest("https://merchant.example/api/restaurant/get_operation_stats", ApiRequests2.convertToStringMap(param)),
            userToken
        )
    }

    override fun getOperationStatsHistory(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi.PreferredStatsResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_operation_stats_history?restaurant_id=" + restaurantId),
            userToken
        )
    }

    override fun getPreparationTimeSettings(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            PrepareTimesSettingResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_preparation_time_settings?restaurant_id=" + restaurantId),
            userToken
        )
    }

    override fun setPreparationTimes(userToken: String, param: PreparationTimesRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/restaurant/set_preparation_times", JsonUtils.gson.toJson(param)),
            userToken
        )
    }

    /**
     * The temporary preparation-time status is posted as a RestaurantStatusRequest. It is separate
     * from setPreparationTimes, which posts a PreparationTimesRequest.
     */
    override fun setTemporaryPreparationTimeStatus(userToken: String, param: RestaurantStatusRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest(
                "https://merchant.example/api/restaurant/set_temporary_preparation_time_status",
                JsonUtils.gson.toJson(param)
            ),
            userToken
        )
    }

    override fun getRecommendPrepareTime(userToken: String, restaurantId: Long): ErrorResponse {
        return ApiRequests2.callRequest(
            RecommendPrepareTimeResponse::class.java,
            ApiRequests2.newRequestBuilder("https://merchant.example/api/restaurant/get_recommend_prepare_time?restaurant_id=" + restaurantId),
            userToken
        )
    }

    override fun getSettings(userToken: String, param: RestaurantApi.SettingsRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            RestaurantApi.RestaurantSettingsResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/restaurant/get_settings", JsonUtils.gson.toJson(param)),
            userToken
        )
    }

    /**
     * Sends the RestaurantContactRequest as JSON and, like the other writes, names ErrorResponse
     * as the reply class.
     */
    override fun setContactNumbers(userToken: String, param: RestaurantContactRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest("https://merchant.example/api/restaurant/set_contact_numbers", JsonUtils.gson.toJson(param)),
            userToken
        )
    }
}
