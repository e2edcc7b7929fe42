package unnamed

class BankTransferHolder {
    @oi2("bank_transfer")
    var bankTransfer: WithdrawSettings? = null
        /**
         * Read-only outside this class and null until assigned.
         */
        private set

}
