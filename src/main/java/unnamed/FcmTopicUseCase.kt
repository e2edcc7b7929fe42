package unnamed

class FcmTopicUseCase(
    val fcmRepository: ReportRepository,
    val dataCache: DataCache
) : UseCase<ErrorResponse>() {

    var request: NotifyApi.TopicsSyncRequest? = null

    /**
     * With no topics set, no request is made and an empty stream is returned; failures go through
     * RetryAttemptsMapper.
     */
    override fun load(): t77<ErrorResponse> {
        return request?.let {
            fcmRepository.fetchVariantB(it)
                .retryWhen(RetryAttemptsMapper(this))
        } ?: t77.empty()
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
