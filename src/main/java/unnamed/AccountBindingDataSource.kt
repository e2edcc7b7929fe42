package unnamed

class AccountBindingDataSource(val accountBindingRepository: ReportDataApi) :
    UseCase<AccountBindStatusResponse>() {

    /**
     * Delegates straight to fetchReportTypes with no mapping here.
     */
    override fun buildObservable() = accountBindingRepository.fetchReportTypes()

}
