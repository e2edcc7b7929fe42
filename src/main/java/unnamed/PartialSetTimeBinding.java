package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class PartialSetTimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView label;

    public final TextView tvDelete;

    public final TextView tvStart;

    public final TextView tvEnd;

    public final TextView tvTime;

    public final TextView tvHighlight;

    public final ImageView ivDashLine2;

    public PartialSetTimeBinding(LinearLayout rootView, TextView label, TextView tvDelete, TextView tvStart, TextView tvEnd, TextView tvTime, TextView tvHighlight, ImageView ivDashLine2) {
        this.rootView = rootView;
        this.label = label;
        this.tvDelete = tvDelete;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
        this.tvTime = tvTime;
        this.tvHighlight = tvHighlight;
        this.ivDashLine2 = ivDashLine2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PartialSetTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartialSetTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_set_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartialSetTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_highlight;
            TextView tvHighlight = rootView.findViewById(id);
            if (tvHighlight == null) {
                break missingId;
            }

            id = R.id.iv_dash_line_2;
            ImageView ivDashLine2 = rootView.findViewById(id);
            if (ivDashLine2 == null) {
                break missingId;
            }

            return new PartialSetTimeBinding((LinearLayout) rootView, label, tvDelete, tvStart, tvEnd, tvTime, tvHighlight, ivDashLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
