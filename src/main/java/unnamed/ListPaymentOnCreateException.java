package unnamed;

import com.dornelia.foody.express.ui.order.payment.listpaymentoptions.ExListPaymentOptionsActivity;

import kotlin.jvm.functions.Function0;

public final class ListPaymentOnCreateException implements Function0 {

   public final Throwable error;


   public ListPaymentOnCreateException(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object invoke() {
      Throwable error = this.error;
      int none = ExListPaymentOptionsActivity.NONE;
      return "onCreate check error" + error;
   }
}
