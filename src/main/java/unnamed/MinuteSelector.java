/*
 * Runnable that, when run, sets the stored minute on the WheelTimePicker's minute picker; holding
 * both values lets the selection run later wherever a Runnable is accepted.
 */
package unnamed;

import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelTimePicker;

public final class MinuteSelector implements Runnable {

	public final WheelTimePicker picker;
	public final int minute;

	@Override
	public final void run() {
		this.picker.minutePicker.setSelectedMinute(this.minute);
	}

	public MinuteSelector(WheelTimePicker picker, int minute) {
		this.picker = picker;
		this.minute = minute;
	}
}
