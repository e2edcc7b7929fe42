package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TopicsSyncMapper(private val owner: RemoteDataSource) : Function<NotifyApi.TopicsSyncRequest, Observable<ErrorResponse>> {
    /**
     * Sends the request through the source's NotifyApi; a failed reply becomes the stream's error.
     */
    override fun apply(request: NotifyApi.TopicsSyncRequest): Observable<ErrorResponse> {
        val response = owner.api.subscribeTopics(request)
        return if (response.isSuccess()) Observable.just(response) else Observable.error(response)
    }
}
