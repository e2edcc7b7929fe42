package unnamed

class WalletBalanceTask(private val walletTransactionRepository: OverviewSource) : UseCase<BalanceModel>() {
    /**
     * Takes no parameters, so it can run without any setup.
     */
    override fun buildObservable(): t77<BalanceModel> {
        return walletTransactionRepository.loadSettings()
    }
}
