/*
 * Use case that asks the topping repository to update a topping's status.
 */
package unnamed


import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import io.reactivex.Observable
class UpdateToppingStatusTask(val mToppingRepository: ToppingRepository) : UseCase<ErrorResponse>() {
    /**
     * Must be set before the observable is built; otherwise null is passed to the repository.
     */
    var params: ToppingService.ToppingUpdateStatusParam? = null
    override fun buildObservable(): Observable<ErrorResponse> = mToppingRepository.updateToppingStatus(params)
}
