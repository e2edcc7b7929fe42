package com.dornelia.foody.express.ui.order.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import unnamed.PromotionCodeData;
import unnamed.PromotionCodeListener;

/**
 * Promotion code row. Its child views come from the inflated layout, so every view field stays
 * null until onFinishInflate runs.
 */
public class ExPromotionCodeItemView extends LinearLayout implements View.OnClickListener {
    public TextView codeText;
    public TextView applyText;
    public TextView leftText;
    public TextView middleText;
    public TextView rightText;
    public View detailSeparator;
    public View detailContainer;

    public TextView expiredText;
    public View expiredRow;
    public TextView minOrderText;
    public View minOrderRow;
    public TextView maxDiscountText;
    public View maxDiscountRow;
    public TextView timeText;
    public View timeRow;
    public TextView methodText;
    public View methodRow;

    public PromotionCodeListener listener;

    public ExPromotionCodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each id must exist in the inflated layout. A missing tv_apply or tv_right makes the
        // setOnClickListener calls below throw.
        codeText = findViewById(R.id.et_code);
        applyText = findViewById(R.id.tv_apply);
        leftText = findViewById(R.id.tv_left);
        middleText = findViewById(R.id.tv_middle);
        rightText = findViewById(R.id.tv_right);
        expiredText = findViewById(R.id.tv_expired);
        expiredRow = findViewById(R.id.ll_expired_row);
        minOrderText = findViewById(R.id.tv_min_order);
        minOrderRow = findViewById(R.id.ll_min_order_row);
        maxDiscountText = findViewById(R.id.tv_max_discount);
        maxDiscountRow = findViewById(R.id.ll_max_discount_row);
        methodText = findViewById(R.id.tv_method);
        methodRow = findViewById(R.id.ll_method_row);
        timeText = findViewById(R.id.tv_time);
        timeRow = findViewById(R.id.ll_time_row);
        detailSeparator = findViewById(R.id.v_detail_separator);
        detailContainer = findViewById(R.id.ll_detail_container);

        // Both the apply text and the right text are routed to onClick.
        applyText.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    public void setListener(PromotionCodeListener listener) {
        this.listener = listener;
    }

    public void setData(PromotionCodeData data) {
        // Previous texts are wiped and the detail views hidden before anything else happens.
        clearDetails();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every click is ignored.
        if (listener == null) return;
        int id = v.getId();
        if (id == R.id.tv_apply) {
        }
    }

    public final void clearDetails() {
        // Any exception, such as one from a field left null, is printed and not rethrown, so
        // callers always return normally. Row views such as expiredRow keep their current
        // visibility.
        try {
            codeText.setText("");
            leftText.setText("");
            middleText.setText("");
            rightText.setText("");
            detailSeparator.setVisibility(GONE);
            detailContainer.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
