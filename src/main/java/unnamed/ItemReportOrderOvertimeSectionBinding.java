package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemReportOrderOvertimeSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvLabel;
    public final TextView tvOvertime;
    public final TextView tvPreparationTime;
    public final TextView tvPromisedTime;

    public ItemReportOrderOvertimeSectionBinding(LinearLayout rootView, TextView tvDate, TextView tvLabel, TextView tvOvertime, TextView tvPreparationTime, TextView tvPromisedTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvOvertime = tvOvertime;
        this.tvPreparationTime = tvPreparationTime;
        this.tvPromisedTime = tvPromisedTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
