package com.dornelia.foody.express.ui.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * The shipping fees of a referral report, part by part, with the optional ones in rows of their
 * own.
 */
public class ExReportShippingFeeView extends LinearLayout {
    public TextView tvShippingFee;
    public TextView tvBaseFee;
    public TextView tvExtraFee;
    public TextView tvSurcharge;
    public TextView tvAdditionalFee;
    public View additionalFeeRow;
    public TextView tvOtherFee;
    public View otherFeeRow;
    public TextView tvTotalFee;

    public ExReportShippingFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvShippingFee = findViewById(R.id.tv_shipping_fee);
        tvBaseFee = findViewById(R.id.tv_base_fee);
        tvExtraFee = findViewById(R.id.tv_extra_fee);
        tvSurcharge = findViewById(R.id.tv_surcharge);
        tvAdditionalFee = findViewById(R.id.tv_additional_fee);
        additionalFeeRow = findViewById(R.id.row_additional_fee);
        tvOtherFee = findViewById(R.id.tv_other_fee);
        otherFeeRow = findViewById(R.id.row_other_fee);
        tvTotalFee = findViewById(R.id.tv_total_fee);
    }
}
