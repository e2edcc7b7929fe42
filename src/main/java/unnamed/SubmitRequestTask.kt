/*
 * Use case that sends requestParam to update topping categories; requestParam must be set before
 * createRequest, or the lateinit access throws.
 */
package unnamed


import io.reactivex.Observable
class SubmitRequestTask(private val repository: CategoryRepository) : UseCase<Any>() {

    lateinit var requestParam: ToppingGroupsRequest

    override fun createRequest(): Observable<Any> = repository.updateToppingCategories(requestParam).toObservable()
}
