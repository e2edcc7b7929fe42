/*
 * Use case whose observable of BankInfo lists comes straight from getMerchants.
 */
package unnamed

import java.util.ArrayList

class BankListDataSource(val bankRepository: ApiService) : UseCase<ArrayList<BankInfo>>() {

    override fun buildObservable() = bankRepository.getMerchants()

}
