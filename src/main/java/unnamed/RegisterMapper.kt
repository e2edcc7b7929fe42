package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class RegisterMapper(private val owner: RemoteDataSource) : Function<NotifyApi.NotifyRegisterRequest, Observable<ErrorResponse>> {
    /**
     * Sends the request through the source's NotifyApi; a failed reply becomes the stream's error.
     */
    override fun apply(request: NotifyApi.NotifyRegisterRequest): Observable<ErrorResponse> {
        val response = owner.api.registerNotify(request)
        return if (response.isSuccess()) Observable.just(response) else Observable.error(response)
    }
}
