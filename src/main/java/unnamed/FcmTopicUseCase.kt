/*
 * Subscribes to push topics through the repository and retries failures through
 * RetryAttemptsMapper. setTopics builds the request that load sends; until it is set, load emits
 * nothing.
 */
package unnamed


import io.reactivex.Observable
class FcmTopicUseCase(
    val fcmRepository: ReportRepository,
    val dataCache: DataCache
) : UseCase<ErrorResponse>() {

    var request: NotifyApi.TopicsSyncRequest? = null

    override fun load(): Observable<ErrorResponse> {
        // With no request yet, an empty stream is returned and completes at once.
        return request?.let {
            fcmRepository.subscribeTopics(it)
                .retryWhen(RetryAttemptsMapper(this))
        } ?: Observable.empty()
    }

    /**
     * Null or empty topic lists leave the current request unchanged.
     */
    fun setTopics(topics: List<String>?) {
        if (!topics.isNullOrEmpty()) {
            request = NotifyApi.TopicsSyncRequest(
                topics
            )
        }
    }

}
