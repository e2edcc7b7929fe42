package unnamed

class DeviceRegistrationRequester : ErrorMapper2 {
    /**
     * Posts the device info as JSON and parses the reply as ApiResponse.
     */
    override fun mapError(userToken: String, deviceInfoParam: DeviceInfoRequest): ApiResponse {
        val jsonBody = GsonHolder.gson.j(deviceInfoParam)
        val request = buildPostRequest(ApiUrls.syncAppStatsUrl, jsonBody)
        return callRequest(ApiResponse::class.java, request, userToken)
    }
}
