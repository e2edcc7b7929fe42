package com.renbelia.android.okhttp3.adapter

import com.dalveren.android.spear.SpearService
import okhttp3.Headers
import unnamed.HttpRequest
import unnamed.HttpResponse
import okhttp3.HttpUrl
import unnamed.LogUploadBody
import okhttp3.MediaType
import okhttp3.ResponseBody

/**
 * Accessors over request and response objects, so callers read the URL, headers, body, media type
 * and status code through one interface; most results are nullable.
 */
@SpearService
interface IOkHttpAdapter {

    fun subType(type: MediaType?) : String?

    fun type(type: MediaType?) : String?

    fun url(request: HttpRequest) : HttpUrl?

    fun headers(request: HttpRequest) : Headers?

    fun headers(response: HttpResponse) : Headers?

    fun body(request: HttpRequest) : LogUploadBody?

    fun body(response: HttpResponse) : ResponseBody?

    fun code(response: HttpResponse) : Int

}
