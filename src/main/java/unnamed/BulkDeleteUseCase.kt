/*
 * Use case that sends param to the repository's bulkDelete; param must be set first or access
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import io.reactivex.Observable

class BulkDeleteUseCase constructor(val repository: MenuApi) : UseCase<Int>() {
    lateinit var param: DishOrderRequest

    override fun bulkDelete(): Observable<Int> {
        return repository.bulkDelete(param)
    }
}
