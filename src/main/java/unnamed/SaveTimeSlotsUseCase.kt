/*
 * Use case that passes times to repository.updateMenuItems; times must be assigned before
 * buildObservable runs.
 */
package unnamed


import io.reactivex.Observable
class SaveTimeSlotsUseCase (private val repository : ShopRepository) : UseCase<Unit>(){

    lateinit var times : List<PreparationTime>

    override fun buildObservable(): Observable<Unit> {
        return repository.updateMenuItems(times)
    }

}
