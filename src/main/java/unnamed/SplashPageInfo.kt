package unnamed

/**
 * Serialized under the keys page and createTime.
 */
data class SplashPageInfo(
        @SerializedName("page")
        private var page: String,
        @SerializedName("createTime")
        private var createTime: Long)
