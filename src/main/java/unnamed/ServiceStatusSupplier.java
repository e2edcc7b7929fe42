/*
 * Kotlin Function0 that builds a status string from the push service's MQTT client ID; ID "abc"
 * yields "abc Connected".
 */
package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import kotlin.jvm.functions.Function0;

public final class ServiceStatusSupplier implements Function0<String> {
  public final PushService service;

  public ServiceStatusSupplier(PushService service) {
    this.service = service;
  }

  @Override
  public final String invoke() {
    return service.getMqttClient().getClientId() + " Connected";
  }
}
