package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class PeakTimeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivDashLine;
    public final ImageView ivDashLine2;
    public final TextView tvAddPeakTime;
    public final TextView tvOffPeakTime;
    public final TextView tvPreparationTime;
    public final TextView tvPreparationTimeLabel;
    public final TextView tvSuggestedPreparationTime;
    public final TextView tvWarning;

    public PeakTimeBinding(LinearLayout rootView, ImageView ivDashLine, ImageView ivDashLine2, TextView tvAddPeakTime, TextView tvOffPeakTime, TextView tvPreparationTime, TextView tvPreparationTimeLabel, TextView tvSuggestedPreparationTime, TextView tvWarning) {
        this.rootView = rootView;
        this.ivDashLine = ivDashLine;
        this.ivDashLine2 = ivDashLine2;
        this.tvAddPeakTime = tvAddPeakTime;
        this.tvOffPeakTime = tvOffPeakTime;
        this.tvPreparationTime = tvPreparationTime;
        this.tvPreparationTimeLabel = tvPreparationTimeLabel;
        this.tvSuggestedPreparationTime = tvSuggestedPreparationTime;
        this.tvWarning = tvWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
