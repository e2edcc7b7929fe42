package unnamed


import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import android.util.Log
import com.dalveren.shpssdk.SHPSSDK

class HeaderDefenseInterceptor : Interceptor {

    /**
     * Returns null when there is no body, when its length is zero or negative, or when writing it
     * out throws.
     */
    fun Request.readRequestBody(): ByteArray? {
        return d?.run {
            if (contentLength() > 0) {
                val buffer = mn7()
                try {
                    writeTo(buffer)
                    buffer.t()
                } catch (e: Throwable) {
                    if (LogConfig.debugEnabled) {
                        Log.d("safelyUse", "block:" + e.message)
                    }
                    null
                }
            } else null
        }
    }

    override fun intercept(chain: Interceptor.a): Response {
        var request = (chain as RealInterceptorChain).e
        // A plain-text body skips the host check and is sent unchanged.
        val isPlainText = request.d?.contentType()?.c == MultipartBody.f.c
        var isInSapDomainList = false
        if (!isPlainText) {
            val host = request.a.d
            // This is a substring match: an entry matches when it contains the host.
            val acSapDomainList = AppDataCache.instance.settings.acSapDomainList
            // 判断 host 是否在白名单中
            isInSapDomainList = acSapDomainList.any { it.contains(host) }
        }
        if (isInSapDomainList) {
            // Every key/value pair from requestDefense becomes a header. If any exception occurs,
            // the original request goes out.
            try {
                val builder = Request.a(request)
                val defenseInfos = SHPSSDK.getInstance().requestDefense(request.a.i, request.readRequestBody())
                defenseInfos.forEach {
                    builder.b(it.key, it.value)
                }
                request = builder.a()
            } catch (e: Exception) {
            }
        }
        return chain.a(request)
    }
}
