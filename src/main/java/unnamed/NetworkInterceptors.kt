/*
 * Shared OkHttp interceptors: a Stetho one for network inspection, and a logger that records full
 * request and response bodies.
 */
package unnamed

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object NetworkInterceptors {

    val stethoInterceptor: Interceptor = StethoInterceptor()
    val loggingInterceptor: Interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
}
