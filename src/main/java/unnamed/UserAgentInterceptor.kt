/*
 * OkHttp interceptor that adds an app and device suffix to the User-Agent. It applies only to
 * non-multipart-form requests whose host is contained in an entry of the cached config's
 * acSapDomainList. The app version code is read from the package manager on first need and then
 * reused from cachedVersionCode.
 */
package unnamed


import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import android.os.Build

/**
 * HTTP请求拦截器，在特定条件下修改User-Agent头部信息。
 */
class UserAgentInterceptor : Interceptor {
    /**
     * 0 means not yet loaded. If the lookup fails, the value stays 0, so the lookup is retried on
     * the next matching request and appver=0 is sent meanwhile.
     */
    var cachedVersionCode: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        AppLogger.logDebug("CommonHeaderInterceptor") {
            "CommonHeaderInterceptor intercept "
        }
        val httpRequest: Request = chain.request()
        // This is null when there is no body or no media type, and null differs from the form
        // subtype, so such requests can still match.
        val contentType = httpRequest.body?.contentType()?.subtype
        val host = httpRequest.url.host

        // Only requests whose content type differs from MultipartBody.f.c, and whose host appears in an
        // acSapDomainList entry, get the extra User-Agent; all others pass through unchanged.
        val isAcSapDomainRequest =
            contentType != MultipartBody.FORM.subtype && AppDataHolder.cache.getConfig().acSapDomainList.any {
                // Matching is by substring. For example, entry api.example.com contains host
                // example.com, so that host matches.
                it.contains(host)
            }
        if (isAcSapDomainRequest.not()) {
            return chain.proceed(httpRequest)
        }
        val originUserAgent = httpRequest.header("User-Agent")
        val newUserAgent = StringBuilder("appver=").apply {
            if (cachedVersionCode == 0) {
                try {
                    val context = AppContextHolder2.mContext
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    cachedVersionCode = packageInfo.versionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            append(cachedVersionCode)
            append(" secid=2003 (Linux; Android ")
            append(Build.VERSION.RELEASE)
            append("; ")
            append(Build.MANUFACTURER)
            append(" Build/")
            append(Build.ID)
            append(')')
        }.toString()
        // An existing header is kept and the suffix is added after a space, for example "UA
        // appver=123 secid=2003 (Linux; Android 13; Maker Build/ID)".
        val userAgent = if (originUserAgent != null) {
            "$originUserAgent $newUserAgent"
        } else {
            newUserAgent
        }
        val finalRequest = httpRequest.newBuilder().apply {
            header("User-Agent", userAgent)
        }.build()
        return chain.proceed(finalRequest)
    }
}
