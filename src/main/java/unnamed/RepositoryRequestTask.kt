/*
 * Use case that sends requestParam to updateDishCategories. requestParam must be set before
 * buildRequest runs, or it throws UninitializedPropertyAccessException.
 */
package unnamed

import io.reactivex.Observable

class RepositoryRequestTask(private val repository: CategoryRepository) : UseCase<Any>() {

    lateinit var requestParam: RestaurantDishTypesRequest

    override fun buildRequest(): Observable<Any> = repository.updateDishCategories(requestParam).toObservable()
}
