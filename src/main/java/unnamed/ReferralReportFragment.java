/*
 * Shows a referral's order report for a date range in a RecyclerView and lets the user change the
 * range or the restaurant. onCreateView reads REFERRAL_ID, FROM_MILLIS and TO_MILLIS from the
 * arguments, creates the adapter and asks the SendRequestAction presenter for the report.
 * showReport then hands the result to the adapter. Activity results update referralId, fromDate or
 * toDate and send the request again. These paths share the fields referralId, fromDate, toDate and
 * adapter, so updateHeader and onActivityResult rely on onCreateView having set them first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.express.ui.report.view.ExReportHeaderView;
import com.dornelia.foody.nowmerchant.R;

import java.util.Date;
import java.util.Objects;

public class ReferralReportFragment extends BaseMvpFragment
        implements ReportView, ExReportHeaderView.ReportHeaderListener {
    /**
     * referralId can be replaced by the restaurant id returned from the restaurant filter. In this
     * class fromDate and toDate are set only through startOfDay and endOfDay.
     */
    public long referralId;
    public ReportAdapter adapter;
    public Date fromDate, toDate;

    public ReferralReportFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code other than RESULT_OK, or a null Intent, is ignored. With RESULT_OK, every
        // request code, including unknown ones, re-sends the request with the current values.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // date range filter
            if (requestCode == 15) {
                // The picked dates are widened to whole days, and the header keeps the adapter's
                // current subtitle.
                fromDate = DateFormats.startOfDay((Date) data.getSerializableExtra("current_day_from"));
                toDate = DateFormats.endOfDay((Date) data.getSerializableExtra("current_day_to"));
                updateHeader(adapter.subtitle);
            // restaurant filter
            } else if (requestCode == 16) {
                // Long.parseLong throws NumberFormatException if the extra is missing or not
                // numeric; the restaurant name becomes the header subtitle.
                referralId = Long.parseLong(data.getStringExtra("RESTAURANT_ID"));
                String restaurantName = data.getStringExtra("RESTAURANT_NAME");
                updateHeader(restaurantName);
            }
            ((SendRequestAction) presenter).sendRequest(referralId, DateFormats.formatDateTime(fromDate.getTime()),
                    DateFormats.formatDateTime(toDate.getTime()));
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, or with a REFERRAL_ID that is absent (getLong then returns 0) or
        // non-positive, the activity is closed and no view is created.
        Bundle bundle = getArguments();
        if (bundle == null) {
            finishActivity();
            return null;
        } else {
            referralId = bundle.getLong("REFERRAL_ID");

            if (referralId <= 0) {
                finishActivity();
                return null;
            }

            // Missing or non-positive millis fall back to now, so when neither key is present the
            // range runs from the start to the end of today.
            Date date = new Date();
            long fromMillis = bundle.getLong("FROM_MILLIS");
            fromDate = DateFormats.startOfDay(fromMillis > 0 ? new Date(fromMillis) : date);

            long toMillis = bundle.getLong("TO_MILLIS");
            toDate = DateFormats.endOfDay(toMillis > 0 ? new Date(toMillis) : date);
        }

        RecyclerView view = new RecyclerView(getContext(), null);
        view.setBackgroundColor(0xFFDDDDDD);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(adapter = new ReportAdapter(this));

        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int type = parent.getChildAdapterPosition(view);
                // Only the child at adapter position 2 gets a 10 dp top gap; every other child
                // gets zero offsets.
                if (type == 2) {
                    UiUtils.dpToPx(10.0F);
                    outRect.set(0, UiUtils.dpToPx(10.0F), 0, 0);
                    return;
                }
                outRect.set(0, 0, 0, 0);
            }
        });

        ((SendRequestAction) presenter).sendRequest(referralId, DateFormats.formatDateTime(fromDate.getTime()),
                DateFormats.formatDateTime(toDate.getTime()));

        return view;
    }

    @Override
    public void showReport(OrderSummary3 report) {
        // A null report clears the subtitle and leaves the adapter holding a null report.
        updateHeader(report != null ? report.restaurantName : "");
        adapter.report = report;
        adapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter2 createPresenter() {
        // The presenter field is assigned first, so the casts below see a SendRequestAction.
        // requireNonNull throws NullPointerException with the given message if the component
        // returns no scheduler.
        this.presenter = new SendRequestAction(this);
        AppComponentImpl2 component = AppGraph.getInstance().getComponent();
        SendRequestAction sendRequestAction = (SendRequestAction) this.presenter;
        AppComponentImpl2 daggerComponent = component;
        ExpressRepository repository = daggerComponent.repositoryProvider.get();
        WorkScheduler threadExecutor = daggerComponent.appComponent.threadExecutor();
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = daggerComponent.appComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        // ReportUseCase receives the repository and both schedulers through its constructor; the
        // user manager and error handler are set as fields afterwards.
        ReportUseCase useCase = new ReportUseCase(repository, threadExecutor, postExecutionThread);
        useCase.userManager = daggerComponent.userManagerProvider.get();
        useCase.errorHandler = daggerComponent.errorHandlerProvider.get();
        sendRequestAction.request = useCase;
        return (SendRequestAction) this.presenter;
    }

    /**
     * Builds the date part of the header and stores it with subTitle in the adapter; fromDate,
     * toDate and adapter must already be set.
     */
    public final void updateHeader(String subTitle) {
        String title1 = DateFormats.formatShortDate(fromDate.getTime());
        String title2 = DateFormats.formatShortDate(toDate.getTime());

        String title;
        // If both ends format to the same short date, the header shows the localized today label
        // when that date is today, otherwise the single date. Different dates a and b give "a -
        // b".
        if (title1.equals(title2)) {
            if (title1.equals(DateFormats.formatShortDate(System.currentTimeMillis()))) {
                title = getString(R.string.ex_label_today);
            } else {
                title = title1;
            }
        } else {
            title = String.format("%1$s - %2$s", title1, title2);
        }

        adapter.title = title;
        adapter.subtitle = subTitle;
        adapter.notifyDataSetChanged();
    }
}
