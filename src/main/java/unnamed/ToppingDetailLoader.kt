/*
 * Use case that loads one topping's details from the repository; toppingId must be set before
 * load, as it defaults to 0.
 */
package unnamed

import io.reactivex.Observable

class ToppingDetailLoader(
    private val repository: ToppingRepository
) : UseCase<ToppingItem>() {

    var toppingId: Long = 0

    override fun load(): Observable<ToppingItem> {
        return repository.getDetailTopping(toppingId)
    }
}
