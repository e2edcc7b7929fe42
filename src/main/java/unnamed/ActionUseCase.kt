/*
 * Use case whose request clears the shop repository's cache and emits Unit.
 */
package unnamed


import io.reactivex.Observable
class ActionUseCase(private val repository: ShopRepository) : UseCase<Unit>() {

    override fun buildRequest(): Observable<Unit> = repository.clearCache()
}
