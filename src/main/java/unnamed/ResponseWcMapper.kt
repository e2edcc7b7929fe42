package unnamed

import android.text.TextUtils

internal class ResponseWcMapper(val presenter: WalletRepositoryImpl2) :
    d97<Any, t77<*>> {
    /**
     * On success, caches the reply's mobileNo under "_wc" and emits the reply; otherwise emits an
     * error built from the result code.
     */
    override fun apply(`object`: Any): t77<*> {
        val response = `object` as BaseResponse
        if (response.isSuccess) {
            val dataCache = presenter.dataCache
            val contact = response.reply as MerchantContact?
            val wc = contact?.mobileNo

            // An empty or null number leaves any earlier "_wc" value in place.
            if (!TextUtils.isEmpty(wc)) {
                dataCache.preferences.edit().putString("_wc", wc).apply()
            }

            return t77.just(response.reply)
        }
        return t77.error<Any>(ErrorResponse(response.result))
    }
}
