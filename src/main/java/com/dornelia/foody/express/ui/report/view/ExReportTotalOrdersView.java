package com.dornelia.foody.express.ui.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * The order counts of a referral report: in all, per outcome and per service.
 */
public class ExReportTotalOrdersView extends LinearLayout {
    public TextView tvTotalOrders;
    public TextView tvCompletedOrders;
    public TextView tvCancelledOrders;
    public TextView tvFailedOrders;
    public TextView tvReturnedOrders;
    public TextView tvFirstServiceOrders;
    public TextView tvSecondServiceOrders;

    public ExReportTotalOrdersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTotalOrders = findViewById(R.id.tv_total_orders);
        tvCompletedOrders = findViewById(R.id.tv_completed_orders);
        tvCancelledOrders = findViewById(R.id.tv_cancelled_orders);
        tvFailedOrders = findViewById(R.id.tv_failed_orders);
        tvReturnedOrders = findViewById(R.id.tv_returned_orders);
        tvFirstServiceOrders = findViewById(R.id.tv_first_service_orders);
        tvSecondServiceOrders = findViewById(R.id.tv_second_service_orders);
    }
}
