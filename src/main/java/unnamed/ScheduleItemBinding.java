package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ScheduleItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView label;
    public final TextView tvStart;
    public final TextView tvEnd;
    public final TextView tvPreparationTime;
    public final TextView deleteLabel;
    public final TextView tvWarning;
    public final ImageView ivDashLine2;

    public ScheduleItemBinding(LinearLayout rootView, TextView label, TextView tvStart, TextView tvEnd, TextView tvPreparationTime, TextView deleteLabel, TextView tvWarning, ImageView ivDashLine2) {
        this.rootView = rootView;
        this.label = label;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
        this.tvPreparationTime = tvPreparationTime;
        this.deleteLabel = deleteLabel;
        this.tvWarning = tvWarning;
        this.ivDashLine2 = ivDashLine2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScheduleItemBinding bind(View view) {
        int id = R.id.label;
        TextView label = view.findViewById(id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_start;
        TextView tvStart = view.findViewById(id);
        if (tvStart == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_end;
        TextView tvEnd = view.findViewById(id);
        if (tvEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_preparation_time;
        TextView tvPreparationTime = view.findViewById(id);
        if (tvPreparationTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.delete_label;
        TextView deleteLabel = view.findViewById(id);
        if (deleteLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_warning;
        TextView tvWarning = view.findViewById(id);
        if (tvWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.iv_dash_line_2;
        ImageView ivDashLine2 = view.findViewById(id);
        if (ivDashLine2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ScheduleItemBinding((LinearLayout) view, label, tvStart, tvEnd, tvPreparationTime, deleteLabel, tvWarning, ivDashLine2);
    }
}
