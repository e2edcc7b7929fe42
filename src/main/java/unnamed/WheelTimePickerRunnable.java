/*
 * Runnable that carries a picker and an hour and, when run, sets that hour on the picker's hour
 * wheel. This lets the change be queued and run later instead of immediately.
 */
package unnamed;

import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelTimePicker;

public final class WheelTimePickerRunnable implements Runnable {

   public final WheelTimePicker picker;
   /**
    * The hour is captured when the runnable is created, so later changes to the caller's variable
    * do not affect it.
    */
   public final int hour;


   @Override
   public final void run() {
      this.picker.hourPicker.setSelectedHour(this.hour);
   }

   public WheelTimePickerRunnable(WheelTimePicker picker, int hour) {
      this.picker = picker;
      this.hour = hour;
   }
}
