/*
 * Posts the device info as JSON to syncAppStatsUrl and parses the reply as ErrorResponse, using an
 * empty token when none is given.
 */
package unnamed

class DeviceRegistrationRequester : ErrorMapper2 {
    override fun mapError(userToken: String?, deviceInfoParam: DeviceInfoRequest): ErrorResponse {
        val jsonBody = JsonUtils.gson.toJson(deviceInfoParam)
        val request = ApiRequests2.buildPostRequest(ApiUrls.syncAppStatsUrl, jsonBody)
        return ApiRequests2.callRequest(ErrorResponse::class.java, request, userToken ?: "")
    }
}
