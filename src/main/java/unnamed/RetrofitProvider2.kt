package unnamed

import retrofit2.Retrofit

/** Provide [Retrofit] with [domain]. */
interface RetrofitProvider2 {

    /**
     * Returns the Retrofit instance whose base URL is the given domain.
     */
    fun getRetrofit(domain: String): Retrofit
}
