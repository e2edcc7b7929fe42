/*
 * Supplies RetrofitProvider2 callers with the Retrofit instance from RetrofitManager for a domain.
 */
package unnamed

import retrofit2.Retrofit

class RetrofitProvider : RetrofitProvider2 {

    override fun getRetrofit(domain: String): Retrofit {
        return RetrofitManager.getOrCreateRetrofit(domain)
    }
}
