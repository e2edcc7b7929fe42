package com.dornelia.foody.express.ui.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * The head of a referral report: the period as title and the referral's name as subtitle.
 */
public class ExReportHeaderView extends LinearLayout {

    /**
     * The screen that shows the report and answers its header.
     */
    public interface ReportHeaderListener {
    }

    public TextView tvTitle;
    public TextView tvSubtitle;
    public ReportHeaderListener listener;

    public ExReportHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
    }
}
