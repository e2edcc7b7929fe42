package unnamed;

import com.dornelia.foody.express.ui.order.ExOrderActivity;

import kotlin.jvm.functions.Function0;

public final class OnCreateException implements Function0 {

   public final Throwable error;


   public OnCreateException(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object invoke() {
      Throwable error = this.error;
      int none = ExOrderActivity.NONE;
      return "onCreate check error" + error;
   }
}
