package com.dalveren.foody.common.network

import androidx.annotation.Keep

/**
 * @param data for common data
 * @param msg error reason
 */
@Keep
data class BaseResponse<T>(
    val code: Int? = null,
    val data: T? = null,
    val msg: String? = null
) {
    /**
     * Only code 0 counts as success; a missing code (null) is a failure.
     */
    val isSuccess: Boolean
        get() = code != null && code == 0
}
