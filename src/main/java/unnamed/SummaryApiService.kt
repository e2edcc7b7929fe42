package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The app server's metadata and merchant config calls. Each runs on the calling thread and returns
 * the parsed reply, or an ErrorResponse when the call failed.
 */
interface SummaryApiService {
    /**
     * The metadata changed since lastUpdate; sent without a token.
     */
    fun fetchDateSummary(lastUpdate: String): ErrorResponse

    fun fetchConfig(token: String): ErrorResponse

    class SummaryItem : ErrorResponse() {
        @SerializedName("reply")
        val metaData: MetaData? = null

        @SerializedName("mqtt_server_uri")
        val mqttServerUri: String? = null

        @SerializedName("hotline")
        val hotline: String? = null

        class MetaData {
            @SerializedName("last_update")
            val lastUpdate: String? = null

            @SerializedName("system_config")
            val systemConfig: JsonObject? = null

            @SerializedName("cities")
            val items: List<ProvinceModel>? = null

            @SerializedName("remind_pending_order_interval")
            val remindPendingOrderInterval: Int = 0

            @SerializedName("config_version")
            val configVersion: Int = 0
        }
    }

    class Success : ErrorResponse() {
        @SerializedName("reply")
        private val reply: MerchantConfig? = null

        /**
         * The defaults of MerchantConfig when the reply lacks it.
         */
        val data: MerchantConfig
            get() = reply ?: MerchantConfig()
    }
}

class SummaryApiServiceImpl : SummaryApiService {
    override fun fetchDateSummary(lastUpdate: String): ErrorResponse =
        ApiRequests2.callRequest(
            SummaryApiService.SummaryItem::class.java,
            ApiRequests2.buildGetRequest(metadataUrl, mapOf("last_update" to lastUpdate)),
            ""
        )

    override fun fetchConfig(token: String): ErrorResponse =
        ApiRequests2.callRequest(
            SummaryApiService.Success::class.java,
            ApiRequests2.newRequestBuilder(merchantConfigUrl),
            token
        )

    companion object {
        val metadataUrl: String = String.format(Locale.US, "%s/api/meta/get_metadata", "https://api.example")

        val merchantConfigUrl: String = String.format(Locale.US, "%s/api/config/get_merchant_config", "https://api.example")
    }
}
