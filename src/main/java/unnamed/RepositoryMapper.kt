package unnamed


import io.reactivex.functions.Function
class RepositoryMapper(val owner: WalletAuthBankRepository) : Function<Any?, Any> {
    override fun apply(o: Any?): Any {
        // Upstream must emit the merchant id as a String, or the cast throws.
        val merchantId = o as String
        return owner.bankService.getDetails(merchantId)
    }
}
