/*
 * Click handler for a dialog of preset radio buttons. It finds the first checked button and uses
 * that button's unique id as an index into the options list. The chosen BookingInfo goes to
 * whichever of the host's address and option fragments exist, and then the dialog is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.dornelia.foody.express.ui.view.radiobtn.ExPresetRadioGroup;

import java.util.ArrayList;
import java.util.Objects;

public final class RadioOptionClickListener implements View.OnClickListener {
    public final ArrayList options;
    public final Dialog dialog;
    public final OrderFragment host;
    public final ExPresetRadioGroup radioGroup;

    public RadioOptionClickListener(OrderFragment orderFragment, ExPresetRadioGroup exPresetRadioGroup, ArrayList arrayList, Dialog dialog) {
        this.host = orderFragment;
        this.radioGroup = exPresetRadioGroup;
        this.options = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OrderFragment fragment = this.host;
        LinearLayout group = this.radioGroup;
        ArrayList optionList = this.options;
        Dialog shownDialog = this.dialog;
        Objects.requireNonNull(fragment);
        int childCount = group.getChildCount();
        int index = 0;

        while (index < childCount) {
            // Every child of the group is cast to PresetRadioButton, so a child of any other type
            // throws.
            PresetRadioButton child = (PresetRadioButton) group.getChildAt(index);
            if (!child.isChecked()) {
                ++index;
                continue;
            }

            SelectAddressFragment addressFragment = fragment.selectAddressFragment;
            BookingInfo booking;
            if (addressFragment != null) {
                // The id must be a valid index into the options list; for example, a button with
                // id 2 picks options.get(2).
                booking = (BookingInfo) optionList.get(child.getUniqueId());
                addressFragment.bikeTypeText.setText(booking.getBookingName());
                addressFragment.serviceTypeId = booking.getBookingServiceType();
            }

            ChooseOptionFragment optionFragment = fragment.chooseOptionFragment;
            if (optionFragment != null) {
                booking = (BookingInfo) optionList.get(child.getUniqueId());
                optionFragment.onBookingSelected(booking, true);
            }
            // Only the first checked button is applied; if no button is checked, no fragment
            // changes.
            break;
        }

        // The dialog closes whether or not a selection was applied.
        shownDialog.dismiss();
    }
}
