/*
 * On success, stores the reply's session id in preferences under "_wa" and emits the reply; on
 * failure, emits an ErrorResponse built from result.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class WaTokenSaver(private val outer: WalletRepositoryImpl2)
    : Function<BaseResponse<SessionInfo>, ObservableSource<SessionInfo>> {
    override fun apply(response: BaseResponse<SessionInfo>): ObservableSource<SessionInfo> {
        return if (response.isSuccess) {
            // apply() writes the preference in the background, so the reply is emitted without
            // waiting for the write; a null reply skips the save.
            response.reply?.let { outer.dataCache.preferences.edit().putString("_wa", it.getSessionId()).apply() }
            Observable.just(response.reply)
        } else Observable.error(ErrorResponse(response.result))
    }
}
