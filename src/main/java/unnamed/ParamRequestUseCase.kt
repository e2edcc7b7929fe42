/*
 * Runs the repository's dish category creation for requestParam as an Observable; requestParam
 * must be set before execute, or reading it throws.
 */
package unnamed

import io.reactivex.Observable

class ParamRequestUseCase(val repository: CategoryRepository) : UseCase<Any>() {
    lateinit var requestParam: RestaurantDishTypesRequest

    override fun execute(): Observable<Any> = repository.createDishCategories(requestParam).toObservable()
}
