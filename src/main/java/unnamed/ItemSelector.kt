/*
 * Declares setSelectionListener, which takes an MQTT message, and isSelectable, which tests a
 * nullable string.
 */
package unnamed

import org.eclipse.paho.client.mqttv3.MqttMessage

interface ItemSelector {

  fun setSelectionListener(message: MqttMessage)
  fun isSelectable(item: String?): Boolean
}
