package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemReportPreparationHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View divider;
    public final ProgressBar progressBar;
    public final TextView tvHowItWork;
    public final TextView tvLabel;
    public final TextView tvOvertime;
    public final TextView tvOvertimeLabel;
    public final TextView tvSubContent;
    public final TextView tvSuggestion;
    public final TextView tvTotal;
    public final TextView tvTotalLabel;
    public final TextView tvValue;

    public ItemReportPreparationHeaderBinding(LinearLayout rootView, View divider, ProgressBar progressBar, TextView tvHowItWork, TextView tvLabel, TextView tvOvertime, TextView tvOvertimeLabel, TextView tvSubContent, TextView tvSuggestion, TextView tvTotal, TextView tvTotalLabel, TextView tvValue) {
        this.rootView = rootView;
        this.divider = divider;
        this.progressBar = progressBar;
        this.tvHowItWork = tvHowItWork;
        this.tvLabel = tvLabel;
        this.tvOvertime = tvOvertime;
        this.tvOvertimeLabel = tvOvertimeLabel;
        this.tvSubContent = tvSubContent;
        this.tvSuggestion = tvSuggestion;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
        this.tvValue = tvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
