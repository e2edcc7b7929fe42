/*
 * Use case whose observable is the repository's fetchReportTypes call, unchanged.
 */
package unnamed

class AccountBindingDataSource(val accountBindingRepository: ReportDataApi) :
    UseCase<ShopeeBindStatusResponse>() {

    override fun buildObservable() = accountBindingRepository.fetchReportTypes()

}
