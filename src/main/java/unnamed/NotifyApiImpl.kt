package unnamed

import java.util.Locale

/**
 * Posts each notify request as JSON to the notify endpoints; the reply is an ErrorResponse whose
 * isSuccess() tells the outcome.
 */
class NotifyApiImpl : NotifyApi {
    override fun submitNotifyToken(notifyToken: NotifyApi.NotifyTokenRequest): ErrorResponse =
        post("submit_notify_token", notifyToken)

    override fun registerNotify(registerRequest: NotifyApi.NotifyRegisterRequest): ErrorResponse =
        post("register", registerRequest)

    override fun subscribeTopics(topicsRequest: NotifyApi.TopicsSyncRequest): ErrorResponse =
        post("subscribe_topics", topicsRequest)

    override fun syncTopics(topicsRequest: NotifyApi.TopicsListRequest): ErrorResponse =
        post("unsubscribe_topics", topicsRequest)

    private fun post(path: String, body: Any): ErrorResponse =
        ApiRequests2.callRequest(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest(String.format(Locale.US, "%s/api/notify/%s", "https://api.example", path), JsonUtils.gson.toJson(body)),
            ""
        )
}
