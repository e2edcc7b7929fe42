package unnamed

import io.reactivex.Observable

/**
 * Creates the topping groups named in requestParam; set it before subscribing.
 */
class CreateToppingCategoryTask(private val repository: CategoryRepository) : UseCase<Any>() {
    lateinit var requestParam: ToppingGroupsRequest

    override fun createObservable(): Observable<Any> = repository.createToppingCategories(requestParam).toObservable()
}
