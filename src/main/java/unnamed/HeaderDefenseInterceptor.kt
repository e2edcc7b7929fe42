/*
 * Adds defense headers from the SDK to outgoing requests whose host appears in the configured
 * domain list. Multipart form bodies are never checked or changed. The body bytes and the URL go
 * to the SDK, and each returned entry is written as a header. If anything throws, the original
 * request proceeds unchanged.
 */
package unnamed


import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import android.util.Log
import com.dalveren.shpssdk.SHPSSDK

class HeaderDefenseInterceptor : Interceptor {

    /**
     * Returns the body bytes, or null when there is no body or its length is 0 or unknown (-1).
     * Null is also returned when writing the body into the buffer throws.
     */
    fun Request.readRequestBody(): ByteArray? {
        return body?.run {
            if (contentLength() > 0) {
                val buffer = Buffer()
                try {
                    writeTo(buffer)
                    buffer.readByteArray()
                } catch (e: Throwable) {
                    if (LoganHolder.debugEnabled) {
                        Log.d("safelyUse", "block:" + e.message)
                    }
                    null
                }
            } else null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A multipart form body counts as plain text here, which skips the domain check entirely.
        val isPlainText = request.body?.contentType()?.subtype == MultipartBody.FORM.subtype
        var isInSapDomainList = false
        if (!isPlainText) {
            val host = request.url.host
            val acSapDomainList = AppDataHolder.cache.getConfig().acSapDomainList
            // 判断 host 是否在白名单中
            isInSapDomainList = acSapDomainList.any { it.contains(host) }
        }
        if (isInSapDomainList) {
            try {
                val builder = request.newBuilder()
                val defenseInfos = SHPSSDK.getInstance().requestDefense(request.url.toString(), request.readRequestBody())
                defenseInfos.forEach {
                    // header replaces any existing values under the same name instead of
                    // appending.
                    builder.header(it.key, it.value)
                }
                request = builder.build()
            } catch (e: Exception) {
            }
        }
        return chain.proceed(request)
    }
}
