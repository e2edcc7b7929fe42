/*
 * Implements the order report API on top of ApiRequests2. Most methods serialise their request to
 * JSON with JsonUtils.gson as a POST body for a ReportApiUrls address, then pass it with the user
 * token and a response class to callRequest, returning the parsed result typed as ErrorResponse.
 * getOrderStatus is the one exception and sends its fields as a string map in a GET request.
 */
package unnamed

class ReportApiImpl : OrderReportApi {
    override fun getOrderSummary(
        userToken: String,
        param: OrderReportApi.RestaurantCountRequest
    ): ErrorResponse {
        // Parsed as ReplyResponse5; callers must cast the returned ErrorResponse to that type to
        // read it.
        return ApiRequests2.callRequest<ReplyResponse5>(
            ReplyResponse5::class.java,
            ApiRequests2.buildPostRequest(
                ReportApiUrls.MENU_REPORT_URL,
                JsonUtils.gson.toJson(param)
            ), userToken
        )
    }

    /**
     * Same URL and request type as getRevenueChart; only the response class, ReplyResponse9 here,
     * differs.
     */
    override fun getRevenueByDate(userToken: String, param: OrderReportApi.RevenueRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            ReplyResponse9::class.java,
            ApiRequests2.buildPostRequest(
                ReportApiUrls.ORDER_REPORT_URL,
                JsonUtils.gson.toJson(param)
            ),
            userToken
        )
    }

    override fun getOrderCodesDetail(
        userToken: String,
        param: OrderReportApi.OrderCodesRequest
    ): ErrorResponse {
        return ApiRequests2.callRequest(
            ReportTransactionResponse::class.java,
            ApiRequests2.buildPostRequest(
                ReportApiUrls.TRANSACTION_BY_ORDER_CODES_URL,
                JsonUtils.gson.toJson(param)
            ),
            userToken
        )
    }

    override fun getRevenueChart(userToken: String, param: OrderReportApi.RevenueRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            ReportResponse::class.java,
            ApiRequests2.buildPostRequest(
                ReportApiUrls.ORDER_REPORT_URL,
                JsonUtils.gson.toJson(param)
            ),
            userToken
        )
    }

    /**
     * convertToStringMap turns the request's fields into a string map, which is sent with GET
     * instead of as a JSON body.
     */
    override fun getOrderStatus(
        userToken: String,
        param: OrderReportApi.OrderStatusRequest
    ): ErrorResponse {
        return ApiRequests2.callRequest<ReplyTransactionHolder>(
            ReplyTransactionHolder::class.java,
            ApiRequests2.buildGetRequest(
                ReportApiUrls.TRANSACTION_BY_ORDER_CODE_URL,
                ApiRequests2.convertToStringMap(param)
            ), userToken
        )
    }

    override fun getTransactionReport(userToken: String, param: OrderReportApi.TransactionReportRequest): ErrorResponse {
        return ApiRequests2.callRequest(
            TransactionReport::class.java,
            ApiRequests2.buildPostRequest(
                ReportApiUrls.TRANSACTION_CODES_URL,
                JsonUtils.gson.toJson(param)
            ),
            userToken
        )
    }
}
