package unnamed

import io.reactivex.Observable

/**
 * Deletes a dish category through the repository, exposed as an Observable for UseCase.
 */
class RequestLoader(val repository: CategoryRepository) : UseCase<Any>() {
       /**
        * This must be set before createObservable runs, or Kotlin throws
        * UninitializedPropertyAccessException.
        */
       lateinit var requestParam: CategoryRequest
    override fun createObservable(): Observable<Any> = repository.deleteDishCategory(requestParam).toObservable()
}
