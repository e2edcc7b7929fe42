package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTimeSlotRangeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final TextView btnDelete;
    public final TextView tvEndTime;
    public final TextView tvEndTimeLabel;
    public final TextView tvStartTime;
    public final TextView tvStartTimeLabel;
    public final TextView tvTitle;
    public final TextView tvWarning;

    public ItemTimeSlotRangeBinding(ConstraintLayout rootView, View divider, TextView btnDelete, TextView tvEndTime, TextView tvEndTimeLabel, TextView tvStartTime, TextView tvStartTimeLabel, TextView tvTitle, TextView tvWarning) {
        this.rootView = rootView;
        this.divider = divider;
        this.btnDelete = btnDelete;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
