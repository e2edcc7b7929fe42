package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class NotifyTokenMapper(private val owner: RemoteDataSource) : Function<NotifyApi.NotifyTokenRequest, Observable<ErrorResponse>> {
    /**
     * Sends the request through the source's NotifyApi; a failed reply becomes the stream's error.
     */
    override fun apply(request: NotifyApi.NotifyTokenRequest): Observable<ErrorResponse> {
        val response = owner.api.submitNotifyToken(request)
        return if (response.isSuccess()) Observable.just(response) else Observable.error(response)
    }
}
