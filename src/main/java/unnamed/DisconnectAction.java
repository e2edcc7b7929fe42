/*
 * Function object that returns the constant string "disconnect" each time it is invoked; INSTANCE
 * is a shared copy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisconnectAction implements Function0<String> {

   public static final DisconnectAction INSTANCE = new DisconnectAction();

   public DisconnectAction() {
   }

   @Override
   public final String invoke() {
      return "disconnect";
   }
}
