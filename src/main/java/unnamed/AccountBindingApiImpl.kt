/*
 * Implements ReportDataApi by running every call through the user token stream: each method
 * flatMaps userRepository.token through a mapper object that receives this instance and, where
 * given, the call's argument, so the mapper runs once per emitted token.
 */
package unnamed

import io.reactivex.Observable

class AccountBindingApiImpl(val accountBindingService: ReplyApi, val userRepository: UserRepository) : ReportDataApi {


    override fun fetchReport(authCodeHolder: AuthCodeHolder): Observable<ErrorResponse> {
        return userRepository.token.flatMap(ReportRequestMapper(this, authCodeHolder))
    }

    override fun fetchReportTypes(): Observable<ShopeeBindStatusResponse> {
        return userRepository.token.flatMap(ValidatedResponseMapper(this))
    }

    override fun fetchReportFilters(): Observable<LoginPolicyResponse> {
        // cast fails the stream with ClassCastException if the mapper emits anything other than a
        // LoginPolicyResponse.
        return userRepository.token.flatMap(TransactionResultMapper(this)).cast(LoginPolicyResponse::class.java)
    }

    override fun fetchReportSettings(): Observable<AccountBindingResponse> {
        return userRepository.token.flatMap(TokenResultMapper4(this))
    }

    override fun submitReport(uidHolder: UidHolder): Observable<ErrorResponse> {
        return userRepository.token.flatMap(TokenVerifyFunction(this, uidHolder))
    }
}
