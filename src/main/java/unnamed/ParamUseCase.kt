/*
 * Saves contact settings through the repository; set param before the observable is created.
 */
package unnamed


import io.reactivex.Observable
class ParamUseCase(val repository: ShopRepository) : UseCase<Unit>() {

    lateinit var param: RestaurantContactRequest

    override fun createObservable(): Observable<Unit> {
        return repository.saveSettings(param)
    }
}
