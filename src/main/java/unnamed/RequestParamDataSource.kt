/*
 * Use case whose fetch calls deleteToppingCategory with requestParam; set requestParam first, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import io.reactivex.Observable

class RequestParamDataSource(val repository: CategoryRepository) : UseCase<Any>() {
    lateinit var requestParam: CategoryRequest
    override fun fetch(): Observable<Any> = repository.deleteToppingCategory(requestParam).toObservable()
}
