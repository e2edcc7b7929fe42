package unnamed

class BankInfoLoader(val bankRepository: ApiService) : UseCase<BankAccountInfo>() {

    /**
     * request must be set before load; bankCode may stay null.
     */
    lateinit var request: BankAccount
    var bankCode: String? = null

    override fun load(): t77<BankAccountInfo> {
        return bankRepository.getOrderSummary(bankCode, request)
    }
}
