package unnamed

internal class TokenMapper2(val repository: RatingRepositoryImpl) : d97<String, t77<Reply>> {

    /**
     * The token is fetched with the cached cache key; a failed result is itself emitted as the
     * error.
     */
    override fun apply(t: String): t77<Reply> {
        val result=repository.service.fetchByToken(t,repository.dataCached.cacheKey)
        return if(result.isSuccess){
            t77.just( (result as ReplyResponse).reply)
        }else  t77.error(result)
    }


}
