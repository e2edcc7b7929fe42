package unnamed

class HelpCenterRequestFactory : RequestFactory {
    override fun createRequest(token: String, params: TokenParameter?): ApiResponse {
        val ret: ApiResponse = callRequest(
            CsFillTokenResponse::class.java,
            buildPostRequest(BASE_URL, GsonUtils.toJson(params)),
            token
        )
        return ret
    }

    companion object {
        val BASE_URL: String = String.format("%s/api/helpcenter/hc/uuid", "https://api.example")
    }
}
