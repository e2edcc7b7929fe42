package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TopicsListMapper(private val owner: RemoteDataSource) : Function<NotifyApi.TopicsListRequest, Observable<ErrorResponse>> {
    /**
     * Sends the request through the source's NotifyApi; a failed reply becomes the stream's error.
     */
    override fun apply(request: NotifyApi.TopicsListRequest): Observable<ErrorResponse> {
        val response = owner.api.syncTopics(request)
        return if (response.isSuccess()) Observable.just(response) else Observable.error(response)
    }
}
