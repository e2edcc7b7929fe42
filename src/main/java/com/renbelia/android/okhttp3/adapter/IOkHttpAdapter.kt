/*
 * Declares how the monitor reads types, URL, headers, bodies and status codes from OkHttp
 * MediaType, Request and Response objects. Callers use this interface instead of OkHttp's
 * accessors directly; the nullable return types allow an implementation to report a missing value.
 */
package com.renbelia.android.okhttp3.adapter
import okhttp3.Request
import okhttp3.Response

import com.dalveren.android.spear.SpearService
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.ResponseBody

@SpearService
interface IOkHttpAdapter {

    fun subType(type: MediaType?) : String?

    fun type(type: MediaType?) : String?

    fun url(request: Request) : HttpUrl?

    fun headers(request: Request) : Headers?

    fun headers(response: Response) : Headers?

    fun body(request: Request) : RequestBody?

    fun body(response: Response) : ResponseBody?

    fun code(response: Response) : Int

}
