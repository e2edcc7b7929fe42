package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ItemReportOrderPreparationChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BarChart barChart;
    public final FrameLayout sectionViewMore;
    public final TextView tvDate;
    public final TextView tvHourlyOrder;
    public final TextView tvTotal;
    public final TextView tvViewMore;

    public ItemReportOrderPreparationChartBinding(LinearLayout rootView, BarChart barChart, FrameLayout sectionViewMore, TextView tvDate, TextView tvHourlyOrder, TextView tvTotal, TextView tvViewMore) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.sectionViewMore = sectionViewMore;
        this.tvDate = tvDate;
        this.tvHourlyOrder = tvHourlyOrder;
        this.tvTotal = tvTotal;
        this.tvViewMore = tvViewMore;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemReportOrderPreparationChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_report_order_preparation_chart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemReportOrderPreparationChartBinding bind(View view) {
        int id = R.id.chart;
        BarChart barChart = view.findViewById(id);
        if (barChart == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.section_view_more;
        FrameLayout sectionViewMore = view.findViewById(id);
        if (sectionViewMore == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_date;
        TextView tvDate = view.findViewById(id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_hourly_order;
        TextView tvHourlyOrder = view.findViewById(id);
        if (tvHourlyOrder == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_total;
        TextView tvTotal = view.findViewById(id);
        if (tvTotal == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_view_more;
        TextView tvViewMore = view.findViewById(id);
        if (tvViewMore == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ItemReportOrderPreparationChartBinding((LinearLayout) view, barChart, sectionViewMore, tvDate, tvHourlyOrder, tvTotal, tvViewMore);
    }
}
