package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemReportOrderOvertimeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivArrow;
    public final TextView tvCode;
    public final TextView tvDate;
    public final TextView tvOvertime;
    public final TextView tvPreparationTime;
    public final TextView tvPromisedTime;

    public ItemReportOrderOvertimeBinding(ConstraintLayout rootView, ImageView ivArrow, TextView tvCode, TextView tvDate, TextView tvOvertime, TextView tvPreparationTime, TextView tvPromisedTime) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvOvertime = tvOvertime;
        this.tvPreparationTime = tvPreparationTime;
        this.tvPromisedTime = tvPromisedTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemReportOrderOvertimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_report_order_overtime, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemReportOrderOvertimeBinding bind(View view) {
        int id = R.id.iv_arrow;
        ImageView ivArrow = view.findViewById(id);
        if (ivArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_code;
        TextView tvCode = view.findViewById(id);
        if (tvCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_date;
        TextView tvDate = view.findViewById(id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_overtime;
        TextView tvOvertime = view.findViewById(id);
        if (tvOvertime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_preparation_time;
        TextView tvPreparationTime = view.findViewById(id);
        if (tvPreparationTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_promised_time;
        TextView tvPromisedTime = view.findViewById(id);
        if (tvPromisedTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ItemReportOrderOvertimeBinding((ConstraintLayout) view, ivArrow, tvCode, tvDate, tvOvertime, tvPreparationTime, tvPromisedTime);
    }
}
