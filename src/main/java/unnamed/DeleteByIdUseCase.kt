/*
 * Use case that asks the shop repository to set status 1 on the entity whose id is in entityId.
 */
package unnamed


import io.reactivex.Observable
class DeleteByIdUseCase(val repository: ShopRepository) : UseCase<Unit>() {

    /**
     * Assign before the observable is built; if left unset, it stays 0 and 0 is sent.
     */
    var entityId: Long = 0L

    override fun buildUseCaseObservable(): Observable<Unit> {
        return repository.updateStatus(entityId, 1)
    }
}
