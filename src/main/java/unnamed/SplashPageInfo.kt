/*
 * Gson data class holding a private page string and createTime Long.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SplashPageInfo(
        @SerializedName("page")
        private var page: String,
        @SerializedName("createTime")
        private var createTime: Long)
