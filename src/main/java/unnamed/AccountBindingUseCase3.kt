package unnamed

class AccountBindingUseCase3(private val accountBindingRepository: ReportDataApi) : UseCase<AccountBindingResponse>() {

    /**
     * Needs no input; the request is accountBindingRepository.fetchReportSettings().
     */
    override fun buildRequest(): t77<AccountBindingResponse> {
        return accountBindingRepository.fetchReportSettings()
    }
}
