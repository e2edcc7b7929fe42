package unnamed


import io.reactivex.Observable
class VerifyOtpTaskResult(private val bankRepository: ApiService) : UseCase<String>() {

    /**
     * The code the user typed; null asks the server to send one.
     */
    var otp: String? = null
    lateinit var request: BankWithdrawRequest

    override fun load(): Observable<String> {
        return bankRepository.submitRequest(otp, request)
    }
}
