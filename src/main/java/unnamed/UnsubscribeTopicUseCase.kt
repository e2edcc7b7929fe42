/*
 * Use case that syncs a list of topics to the repository. setTopics ignores null or empty lists
 * and keeps the last non-empty one it was given. Until such a list is set, build returns an empty
 * stream that completes at once.
 */
package unnamed


import io.reactivex.Observable
class UnsubscribeTopicUseCase(private val fcmRepository: ReportRepository) : UseCase<ErrorResponse>() {

    private var param: NotifyApi.TopicsListRequest? = null

    override fun build(): Observable<ErrorResponse> {
        val param = this.param
        return if (param != null) {
            fcmRepository.syncTopics(param)
        } else {
            Observable.empty()
        }
    }

    fun setTopics(topics: List<String>?) {
        if (!topics.isNullOrEmpty()) {
            param = NotifyApi.TopicsListRequest(topics)
        }
    }
}
