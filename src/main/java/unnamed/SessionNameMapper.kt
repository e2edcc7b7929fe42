package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SessionNameMapper (val owner: WalletAuthBankRepository) : Function<String, Observable<BaseResponse<BankTransferHolder>>> {

    /**
     * getAutoTransferConfig returns its result directly, so the call runs on whichever thread applies this
     * function.
     */
    override fun apply(token: String): Observable<BaseResponse<BankTransferHolder>> =
            owner.bankService.getAutoTransferConfig(token)
}
