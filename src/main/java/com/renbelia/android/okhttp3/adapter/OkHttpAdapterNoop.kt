/*
 * Implements IOkHttpAdapter by reading each value straight from OkHttp's own properties.
 */
package com.renbelia.android.okhttp3.adapter
import okhttp3.Request
import okhttp3.Response

import com.dalveren.android.spear.SpearNoop
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.ResponseBody

@SpearNoop
class OkHttpAdapterNoop : IOkHttpAdapter {

    /**
     * A null MediaType gives null for both the subtype and the type.
     */
    override fun subType(type: MediaType?): String? {
        return type?.subtype
    }

    override fun type(type: MediaType?): String? {
        return type?.type
    }

    /**
     * OkHttp's url and headers properties are non-null, so these overrides narrow the interface's
     * nullable return types.
     */
    override fun url(request: Request): HttpUrl {
        return request.url
    }

    override fun headers(request: Request): Headers {
        return request.headers
    }

    override fun headers(response: Response): Headers {
        return response.headers
    }

    /**
     * The body stays nullable because a request may have none, for example a GET.
     */
    override fun body(request: Request): RequestBody? {
        return request.body
    }

    override fun body(response: Response): ResponseBody? {
        return response.body
    }

    override fun code(response: Response): Int {
        return response.code
    }
}
