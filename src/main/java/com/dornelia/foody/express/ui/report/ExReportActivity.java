package com.dornelia.foody.express.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import unnamed.AppComponentImpl2;
import unnamed.AppGraph;
import unnamed.BaseActivity2;
import unnamed.DateFormats2;
import unnamed.GetOrderSummaryUseCase;
import unnamed.OrderStat;
import unnamed.OrderStatusGroup;
import unnamed.OrderSummary4;
import unnamed.StatusItem;
import unnamed.StatusTotal;
import unnamed.TotalAdapter;

/**
 * The order report of one express merchant over a period: the number of orders, in all and per
 * status.
 */
public class ExReportActivity extends BaseActivity2 {
    public static final String EXTRA_REFERRAL_ID = "REFERRAL_ID";
    public static final String EXTRA_FROM = "FROM_DATE";
    public static final String EXTRA_TO = "TO_DATE";
    public static final int HISTORY_STATUS_TYPE = 2;

    public TextView totalText;
    public View emptyView;
    public TotalAdapter totalAdapter;
    public ArrayList<StatusItem> statusItems = new ArrayList<>();
    public Disposable request;

    public static void start(Activity activity, long referralId, long fromTime, long toTime) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ExReportActivity.class);
        intent.putExtra(EXTRA_REFERRAL_ID, referralId);
        intent.putExtra(EXTRA_FROM, fromTime);
        intent.putExtra(EXTRA_TO, toTime);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity_report);
        totalText = findViewById(R.id.tv_report_total);
        emptyView = findViewById(R.id.tv_report_empty);
        RecyclerView totalRecycler = findViewById(R.id.rv_report_totals);
        totalAdapter = new TotalAdapter(this);
        totalRecycler.setLayoutManager(new LinearLayoutManager(this));
        totalRecycler.setAdapter(totalAdapter);

        long referralId = getIntent().getLongExtra(EXTRA_REFERRAL_ID, 0L);
        long now = System.currentTimeMillis();
        long fromTime = getIntent().getLongExtra(EXTRA_FROM, 0L);
        long toTime = getIntent().getLongExtra(EXTRA_TO, 0L);
        loadReport(referralId, fromTime > 0 ? fromTime : now, toTime > 0 ? toTime : now);
    }

    public void loadReport(long referralId, long fromTime, long toTime) {
        AppComponentImpl2 component = AppGraph.getInstance().getComponent();
        for (OrderStatusGroup group : component.localStoreProvider.get().getOrderStatuses()) {
            if (group.getType() == HISTORY_STATUS_TYPE && group.getStatuses() != null) {
                statusItems = group.getStatuses();
                break;
            }
        }
        GetOrderSummaryUseCase useCase = new GetOrderSummaryUseCase(component.repositoryProvider.get(),
                component.baseComponent.threadExecutor(), component.baseComponent.postExecutionThread());
        useCase.session = component.sessionProvider.get();
        ArrayList<Long> referralIds = new ArrayList<>();
        if (referralId != 0L) {
            referralIds.add(referralId);
        }
        useCase.params = new unnamed.OrderHistoryRequest(DateFormats2.formatRequestDate(fromTime),
                DateFormats2.formatRequestDate(toTime), referralIds, null, HISTORY_STATUS_TYPE);
        request = useCase.execute(new DisposableObserver<OrderSummary4>() {
            @Override
            public void onNext(OrderSummary4 summary) {
                showReport(summary);
            }

            @Override
            public void onError(Throwable e) {
                showReport(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void showReport(OrderSummary4 summary) {
        ArrayList<StatusTotal> totals = new ArrayList<>();
        int allOrders = 0;
        if (summary != null && summary.getStats() != null) {
            for (OrderStat stat : summary.getStats()) {
                String name = String.valueOf(stat.getStatusId());
                for (StatusItem item : statusItems) {
                    if (item.getId() == stat.getStatusId()) {
                        name = item.getName();
                        break;
                    }
                }
                allOrders += stat.getCount();
                totals.add(new StatusTotal(name, stat.getStatusId(), stat.getCount()));
            }
        }
        totalText.setText(getString(R.string.ex_label_total_orders, allOrders));
        totalAdapter.setItems(totals);
        emptyView.setVisibility(totals.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
