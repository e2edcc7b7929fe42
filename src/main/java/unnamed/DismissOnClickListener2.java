/*
 * Click handler for a booking confirmation: it passes the captured config to the owning fragment's
 * presenter to confirm the booking, then dismisses the fragment's confirmation dialog if the
 * fragment holds one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener2 implements View.OnClickListener {

   public final ChooseOptionFragment owner;
   public final BuiltConfig request;


   public DismissOnClickListener2(ChooseOptionFragment owner, BuiltConfig request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void onClick(View view) {
      this.owner.presenter.confirmBooking(this.request);
      Dialog dialog = this.owner.confirmBookingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }
}
