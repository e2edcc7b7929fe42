package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Server settings filled by Gson. Each field stays null when its key is missing.
 */
class ServerConfig {
    @SerializedName("mqtts_broker_url")
    var mqttBrokerUrl: String? = null
        private set
    @SerializedName("hotline_number")
    var hotlineNumber: String? = null
        private set
}
