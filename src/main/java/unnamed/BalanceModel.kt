package unnamed

/**
 * The setters are private, so code outside this class can read the balances but never change them.
 */
class BalanceModel {
    @oi2("cash_balance")
    var cashBalance: Long = 0
        private set

    @oi2("on_hold_balance")
    var onHoldBalance: Long = 0
        private set
}
