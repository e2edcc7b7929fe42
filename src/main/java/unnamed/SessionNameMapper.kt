package unnamed

import io.reactivex.functions.Function

class SessionNameMapper (val owner: WalletAuthBankRepository) : Function<String, MeResponse> {

    /**
     * getMe returns its result directly, so the call runs on whichever thread applies this
     * function.
     */
    override fun apply(token: String): MeResponse =
            owner.api.getMe(token)
}
