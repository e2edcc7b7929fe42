package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import android.text.TextUtils

internal class ResponseWcMapper(val presenter: WalletRepositoryImpl2) :
    Function<BaseResponse<MerchantContact>, Observable<MerchantContact>> {
    /**
     * On success, caches the reply's mobileNo under "_wc" and emits the reply; otherwise emits an
     * error built from the result code.
     */
    override fun apply(`object`: BaseResponse<MerchantContact>): Observable<MerchantContact> {
        val response = `object`
        if (response.isSuccess) {
            val dataCache = presenter.dataCache
            val contact = response.reply as MerchantContact?
            val wc = contact?.getMobileNo()

            // An empty or null number leaves any earlier "_wc" value in place.
            if (!TextUtils.isEmpty(wc)) {
                dataCache.preferences.edit().putString("_wc", wc).apply()
            }

            return Observable.just(response.reply)
        }
        return Observable.error<MerchantContact>(ErrorResponse(response.result))
    }
}
