/*
 * Turns an incoming MQTT message into a log-collection request. isSelectable admits only topics
 * containing "logan/". setSelectionListener parses the message text as JSON, copies its begin and
 * end dates into a DateRange3, and broadcasts that range under the "log_collect_action" action.
 */
package unnamed

import android.content.Intent
import org.eclipse.paho.client.mqttv3.MqttMessage

class LogCollectProcessor : ItemSelector {
    override fun setSelectionListener(message: MqttMessage) {
        val msgDetail = message.toString()
        AppLogger.logWarn(TAG) { "log collect onMessageArrived $msgDetail" }
        // If the JSON does not parse to a LogMqttMessage, the let block is skipped and nothing is
        // broadcast.
        JsonUtils.fromJson(msgDetail, LogMqttMessage::class.java)?.let { msg ->
            AppLogger.logWarn(TAG) { "solve the msg: $msg" }
            val dateRange = DateRange3().also {
                it.beginDate = msg.beginDate
                it.endDate = msg.endDate
            }
            val intent = Intent("log_collect_action").apply {
                putExtra("log_collect_key", dateRange)
            }
            // The broadcast carries a permission, so only receivers that hold
            // BroadcastPermissions.BROADCAST_PERMISSION get it.
            AppContextHolder.context.sendBroadcast(
                intent, BroadcastPermissions.BROADCAST_PERMISSION)
        }
    }

    /**
     * A null topic becomes "" and so is never selected.
     */
    override fun isSelectable(topic: String?): Boolean = topic.orEmpty().contains("logan/")
}

private const val TAG = "LogCollectProcessor"
