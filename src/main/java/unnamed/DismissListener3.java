/*
 * When an AutoCompleteTextView dropdown closes, marks the DropdownMenuDelegate as dismissed,
 * stores the current wall-clock time in milliseconds, and then calls setDropdownShown with false.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public class DismissListener3 implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuDelegate presenter;

    public DismissListener3(DropdownMenuDelegate presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
        this.presenter.dropdownDismissed = true;
        this.presenter.dropdownDismissedTime = System.currentTimeMillis();
        DropdownMenuDelegate.setDropdownShown(this.presenter, false);
    }
}
