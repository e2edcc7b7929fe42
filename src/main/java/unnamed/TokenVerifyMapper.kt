/*
 * Takes the token, sends an update built from the repository's cached data, and emits Unit on
 * success or the response itself as an error. The update call runs synchronously inside apply, and
 * a non-String token throws ClassCastException.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenVerifyMapper(private val owner: RatingRepositoryImpl) : Function<Any, Any> {

    override fun apply(tokenResponse: Any): Any {
        return owner.service.update(tokenResponse as String, owner.dataCached.buildRequest())
      .let { response ->
        if (response.isSuccess()) Observable.just(Unit) else Observable.error(response)
      }
  }
}
