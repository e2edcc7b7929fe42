package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
/**
 * RxJava mapper that fetches a reply for a token with the repository's cache key; on success it
 * emits that reply, otherwise the result itself becomes the error.
 */
internal class TokenMapper2(val repository: RatingRepositoryImpl) : Function<String, Observable<Reply>> {

    override fun apply(t: String): Observable<Reply> {
        val result=repository.service.fetchByToken(t,repository.dataCached.cacheKey)
        return if(result.isSuccess){
            Observable.just( (result as ReplyResponse).reply)
        }else  Observable.error(result)
    }


}
