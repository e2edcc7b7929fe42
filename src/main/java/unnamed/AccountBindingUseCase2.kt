package unnamed

class AccountBindingUseCase2(@JvmField val accountBindingRepository: ReportDataApi) :
    UseCase<ErrorResponse>() {
    @JvmField
    var param: UidHolder? = null
    override fun execute(): t77<ErrorResponse> {
        return accountBindingRepository.submitReport(param)
    }
}
