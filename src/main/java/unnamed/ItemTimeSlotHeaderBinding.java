package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemTimeSlotHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SwitchCompat checkbox;
    public final TextView tvDate;

    public ItemTimeSlotHeaderBinding(FrameLayout rootView, SwitchCompat checkbox, TextView tvDate) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvDate = tvDate;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
