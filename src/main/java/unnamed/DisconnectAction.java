package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import kotlin.jvm.functions.Function0;

public final class DisconnectAction implements Function0<String> {

   public static final DisconnectAction INSTANCE = new DisconnectAction();

   public DisconnectAction() {
   }

   @Override
   public final String invoke() {
      String[] keywords = PushService.ACTION_KEYWORDS;
      return "disconnect";
   }
}
