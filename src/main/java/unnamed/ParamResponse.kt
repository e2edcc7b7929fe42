package unnamed

class ParamResponse : ApiResponse() {

    /**
     * Key "reply"; the getter returns null while this is unset.
     */
    @oi2("reply")
    private var reportTransaction: TransactionList? = null
    fun getReportTransaction(): TransactionList? {
        return reportTransaction
    }

}
