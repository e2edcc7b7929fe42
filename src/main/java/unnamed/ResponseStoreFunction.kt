/*
 * Stores a StoreResponse on the checkout presenter, then emits true so a reactive chain can
 * continue.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class ResponseStoreFunction(private val presenter: CheckoutPresenter) :
        Function<StoreResponse, Observable<Boolean>> {
  override fun apply(t: StoreResponse): Observable<Boolean> {
    presenter.storeResponse = t
    return Observable.just(true)
  }
}
