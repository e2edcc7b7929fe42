package com.dornelia.foody.express.ui.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * The money of a referral report: the balance, the shipping fees, the revenue and each service's
 * cash.
 */
public class ExReportTotalRevenueView extends LinearLayout {
    public TextView tvFirstCashLabel;
    public TextView tvSecondCashLabel;
    public TextView tvBalance;
    public TextView tvBalanceLabel;
    public TextView tvShippingFee;
    public TextView tvRevenue;
    public TextView tvFirstServiceAmount;
    public TextView tvSecondServiceAmount;
    public TextView tvFirstServiceSubAmount;
    public TextView tvSecondServiceSubAmount;

    /**
     * Keeps the amount and sub-amount columns of the two services equally wide, so their figures
     * line up.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TextView first = v == tvSecondServiceAmount ? tvFirstServiceAmount : tvFirstServiceSubAmount;
            if (first != null && first.getMinWidth() < v.getWidth()) {
                first.setMinWidth(v.getWidth());
            }
            v.removeOnLayoutChangeListener(this);
        }
    };

    public ExReportTotalRevenueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvFirstCashLabel = findViewById(R.id.tv_first_cash_label);
        tvSecondCashLabel = findViewById(R.id.tv_second_cash_label);
        tvBalance = findViewById(R.id.tv_balance);
        tvBalanceLabel = findViewById(R.id.tv_balance_label);
        tvShippingFee = findViewById(R.id.tv_shipping_fee);
        tvRevenue = findViewById(R.id.tv_revenue);
        tvFirstServiceAmount = findViewById(R.id.tv_first_service_amount);
        tvSecondServiceAmount = findViewById(R.id.tv_second_service_amount);
        tvFirstServiceSubAmount = findViewById(R.id.tv_first_service_sub_amount);
        tvSecondServiceSubAmount = findViewById(R.id.tv_second_service_sub_amount);
    }
}
