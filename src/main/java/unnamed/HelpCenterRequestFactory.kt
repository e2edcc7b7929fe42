package unnamed

class HelpCenterRequestFactory : RequestFactory2 {
    override fun createRequest(token: String, params: TokenParameter): ApiResponse {
        val ret: ApiResponse = callRequest(
            CsFillResponse::class.java,
            buildPostRequest(BASE_URL, JsonUtils.gson.toJson(params)),
            token
        )
        return ret
    }

    companion object {
        val BASE_URL: String = String.format("%s/api/helpcenter/hc/uuid", "https://api.example")
    }
}
