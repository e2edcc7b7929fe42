/*
 * Deletes a topping through the repository, using the parameter stored on the use case.
 */
package unnamed


import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import io.reactivex.Observable
class DeleteToppingUseCase(private val mRepository: ToppingRepository) : UseCase<ToppingService.CreateUpdateToppingResponse>() {

    /**
     * Set this before the observable is created; it is passed to deleteTopping as it stands, even
     * when it is null.
     */
    var mParam: ToppingService.DeleteToppingParam? = null

    override fun createObservable(): Observable<ToppingService.CreateUpdateToppingResponse> {
        return mRepository.deleteTopping(mParam)
    }
}
