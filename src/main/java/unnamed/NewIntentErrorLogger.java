/*
 * Builds a log message for a failed onNewIntent check only when invoked, appending the captured
 * Throwable's string form to a fixed prefix; a null error shows as "null".
 */
package unnamed;

import com.dornelia.foody.express.ui.order.ExOrderActivity;

import kotlin.jvm.functions.Function0;

public final class NewIntentErrorLogger implements Function0 {

   public final Throwable error;


   public NewIntentErrorLogger(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object invoke() {
      Throwable error = this.error;
      int none = ExOrderActivity.NONE;
      return "onNewIntent check error" + error;
   }
}
