/*
 * Forwards each checked-state change of a CompoundButton to the owning CheckableView by calling
 * its setChecked with the new value.
 */
package unnamed;

import android.widget.CompoundButton;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckableView owner;

    public CheckChangeListener(CheckableView view) {
        this.owner = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean newValue) {
        this.owner.setChecked(newValue);
    }
}
