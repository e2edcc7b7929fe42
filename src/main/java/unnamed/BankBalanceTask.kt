package unnamed

class BankBalanceTask(private val bankRepository: BankRepository) : UseCase<Boolean>() {
    /**
     * The result comes straight from the repository, with no mapping here.
     */
    override fun createRequest(): t77<Boolean> {
        return bankRepository.isAvailable()
    }
}
