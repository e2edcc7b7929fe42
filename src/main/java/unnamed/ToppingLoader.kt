/*
 * Use case that passes mParams to the repository's create or update topping call, chosen by
 * isUpdate; set both before the request is created.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import io.reactivex.Observable

class ToppingLoader(val mToppingRepository: ToppingRepository) : UseCase<ToppingService.CreateUpdateToppingResponse>() {
    var mParams: ToppingService.CreateUpdateToppingParams? = null
    /**
     * False by default, so a loader whose flag is never set creates a topping.
     */
    var isUpdate = false

    override fun createRequest(): Observable<ToppingService.CreateUpdateToppingResponse> {
        return if (isUpdate) {
            mToppingRepository.updateTopping(mParams)
        } else {
            mToppingRepository.createTopping(mParams)
        }
    }
}
