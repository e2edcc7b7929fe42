package unnamed

class BankListUseCase(private val bankRepository: ApiService) :
    UseCase<BankAccountInfo>() {

    /**
     * No parameters are needed, so load only reads defaultSummary.
     */
    override fun load(): t77<BankAccountInfo> {
        return bankRepository.defaultSummary
    }
}
