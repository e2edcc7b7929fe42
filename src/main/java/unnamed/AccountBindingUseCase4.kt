package unnamed

class AccountBindingUseCase4(
        val accountBindingRepository: ReportDataApi
) : UseCase<LoginPolicyResponse>() {

    /**
     * Returns fetchReportFilters unchanged, with no mapping or scheduling here.
     */
    override fun buildObservable(): t77<LoginPolicyResponse> {
        return accountBindingRepository.fetchReportFilters()
    }
}
