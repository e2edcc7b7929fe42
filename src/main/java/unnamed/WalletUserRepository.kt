package unnamed

import io.reactivex.Observable

/**
 * Registers the merchant wallet of a referral through UserApi; a refused registration ends the
 * stream with the server's error code.
 */
class WalletUserRepository(private val api: UserApi) : SettingsSource {
    override fun isAllowed(request: ReferralForm): Observable<Boolean> =
        Observable.defer { api.registerCod(SignedHeaders.of(), request) }.flatMap { response ->
            if (response.isSuccess) Observable.just(true)
            else Observable.error(ErrorResponse(response.result ?: "error_server"))
        }

    override fun fetchSettings(): Observable<ToggleState2> =
        api.getUserStatus().map { status ->
            ToggleState2().apply { enabled = status.get("enabled")?.takeIf { !it.isJsonNull }?.asBoolean ?: false }
        }
}
