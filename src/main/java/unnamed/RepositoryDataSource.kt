/*
 * Use case whose observable is the repository's order summary, taking no parameters.
 */
package unnamed

import io.reactivex.Observable

class RepositoryDataSource (val repository: ShopRepository) : UseCase<OrderReport>() {

    override fun buildObservable(): Observable<out OrderReport> {
        return repository.getOrderSummary()
    }
}
