/*
 * Submits requestParam through ShipperApi; requestParam must be set before createObservable runs.
 */
package unnamed

import io.reactivex.Observable
class SubmitUseCase(val repository: ShipperApi) : UseCase<Unit>() {
    lateinit var requestParam: IdHolder
    override fun createObservable(): Observable<Unit> {
        return repository.submit(requestParam)
    }
}
