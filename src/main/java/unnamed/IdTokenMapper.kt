/*
 * RxJava mapping step that takes an access token, calls getCommissionInfo directly for the stored
 * id, and emits its operation stats, or emits the response itself as the error when it is
 * unsuccessful.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class IdTokenMapper(private val repository: RatingRepositoryImpl,
                    private val id: Long) : Function<String, Observable<OperationStats>> {

    override fun apply(token: String): Observable<OperationStats> {
        val response = repository.service.getCommissionInfo(token, id)
        return if (response.isSuccess()) Observable.just<OperationStats>(response.operationStats) else Observable.error<OperationStats>(response)
    }
}
