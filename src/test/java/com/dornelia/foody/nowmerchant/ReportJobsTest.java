package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity;
import com.dornelia.foody.nowmerchant.ui.report.detail.ReportDetailActivity;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.ReportItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The report tab's jobs (the restaurant's figures of the day, a sales report's orders), walked against the stub merchant server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    @Test
    public void reportTabShowsTodaysCompletedOrders() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap Report");
        // Today's three completed orders of Pho Corner; the cancelled one and yesterday's are not counted.
        assertTrue(texts.containsAll(List.of("355,000đ", "3")));
        assertTrue(texts.contains(app.current().getString(R.string.fd_sales_report)));
    }

    @Test
    public void cancelledOrdersReportListsTheDaysCancelledOrders() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        List<String> texts = app.perform("tap " + app.current().getString(R.string.fd_cancelled_orders));
        assertTrue(app.current() instanceof ReportDetailActivity);
        assertTrue(texts.containsAll(List.of("Pho Corner", "Order 10501-103", "Total: 65,000đ")));
        assertFalse(texts.contains("Order 10501-101"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void reportSummaryShowsTheDaysRevenueAndOrders() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        List<String> texts = app.perform("tap " + app.current().getString(R.string.fd_report_view_summary));
        assertTrue(app.current() instanceof ReportDetailActivity);
        assertTrue(texts.containsAll(List.of("Pho Corner", "355,000đ", "3", "1 restaurant(s)")));
        // The cancelled row, below the drawn area, read from the view tree: the day's one cancelled order.
        int cancelled = texts.indexOf(app.current().getString(R.string.fd_cancelled_orders));
        assertTrue(texts.subList(cancelled, cancelled + 4).containsAll(List.of("65,000đ", "1")));
    }

    @Test
    public void theRestaurantFilterKeepsTheChosenRestaurantsFigures() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        app.perform("tap " + app.current().getString(R.string.fd_report_view_summary));
        app.perform("tap tv_choose_branch");
        app.perform("tap Banh Mi Bar");
        app.perform("tap Pho Corner");
        // Banh Mi Bar's one order of the day alone.
        List<String> texts = app.perform("tap btn_save");
        assertTrue(app.current() instanceof ReportDetailActivity);
        assertTrue(texts.containsAll(List.of("30,000đ", "1")));
        assertFalse(texts.contains("355,000đ"));
    }

    @Test
    public void choosingTheLastSevenDaysInTheCalendarWidensTheSummary() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        app.perform("tap " + app.current().getString(R.string.fd_report_view_summary));
        app.perform("tap tv_date_picker");
        assertTrue(app.current() instanceof CalendarActivity);
        app.perform("tap tv_last_7_day");
        List<String> texts = app.perform("tap btn_confirm");
        // Yesterday's completed order joins today's three; the cancelled ones stay out.
        assertTrue(app.current() instanceof ReportDetailActivity);
        assertTrue(texts.containsAll(List.of("454,000đ", "4")));
        assertFalse(texts.contains("355,000đ"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void salesByItemRanksTheDaysDishesByValue() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        List<String> texts = app.perform("tap " + app.current().getString(R.string.fd_sales_by_item));
        assertTrue(app.current() instanceof ReportDetailActivity);
        int first = texts.indexOf("Pho bo tai");
        assertTrue(first >= 0);
        assertTrue(texts.subList(first, first + 3).containsAll(List.of("x 3", "165,000đ")));
        assertTrue(first < texts.indexOf("Pho ga"));
        // The quay of the cancelled order is not counted, nor yesterday's dessert.
        int quay = texts.indexOf("Quay");
        assertTrue(texts.subList(quay, quay + 3).contains("x 2"));
        assertFalse(texts.contains("Che ba mau"));
    }

    @Test
    public void demeritPointsShowTheQuartersPointsAndTheBanTheyBrought() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        // The operation reports sit below the sales reports: the list is scrolled to them, as a thumb would.
        RecyclerView reports = reportList(app.current().getWindow().getDecorView());
        reports.scrollToPosition(reports.getAdapter().getItemCount() - 1);
        app.perform("wait 10");
        app.perform("tap " + app.current().getString(R.string.fd_demerit_point));
        List<String> texts = app.perform("wait 300");
        assertTrue(app.current() instanceof ReportDetailActivity);
        assertTrue(texts.contains("-4"));
        assertTrue(texts.contains(app.current().getString(R.string.fd_please_improve_it)));
        assertTrue(texts.contains("Late confirmations"));
        List<String> records = app.perform("tap " + app.current().getString(R.string.fd_see_demerit_records));
        assertTrue(records.containsAll(List.of("Order confirmed late", "Order cancelled by the shop")));
    }

    @Test
    public void operationPerformanceCountsTheCancellationRateOfTheOrders() throws Exception {
        List<String> texts = openOperationReport(R.string.fd_operation_performance);
        // Two of Pho Corner's six orders of the last 30 days were cancelled: a severe 33.3%, as is the 6-minute confirmation.
        assertTrue(texts.containsAll(List.of("Cancellation rate", "33.3%", "Confirmation time", "6m")));
        assertTrue(texts.contains(app.current().getString(R.string.fd_metric_severe, 2)));
    }

    @Test
    public void preferredMerchantShowsItsCriteriaAndTheQualifiedHistory() throws Exception {
        List<String> texts = openOperationReport(R.string.fd_preferred_merchant);
        // Four completed orders in 30 days fall short of 5 a day, so the restaurant is not qualified yet.
        assertTrue(texts.contains(app.current().getString(R.string.fd_you_are_not_qualified_yet)));
        assertTrue(texts.contains(app.current().getString(R.string.fd_criteria_daily_order, 30, 5)));
        app.perform("tap tv_qualified_history");
        List<String> history = app.perform("wait 300");
        assertTrue(history.containsAll(List.of("4.6", "4.2")));
    }

    @Test
    public void anOrderIsFoundByItsCode() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        app.perform("tap " + app.current().getString(R.string.fd_cancelled_orders));
        app.perform("tap iv_search");
        app.perform("type et_search 10501-103");
        EditText search = app.current().findViewById(R.id.et_search);
        assertTrue(app.current().getString(R.string.fd_search_order_hint).contentEquals(search.getHint()));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> texts = app.perform("wait 300");
        assertTrue(texts.containsAll(List.of("Order 10501-103", "65,000đ")));
    }

    @Test
    public void thePaymentFilterKeepsTheOrdersPaidThatWay() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        app.perform("tap " + app.current().getString(R.string.fd_report_view_summary));
        app.perform("tap " + app.current().getString(R.string.fd_view_more));
        app.perform("tap iv_filter");
        app.perform("tap " + app.current().getString(R.string.fd_airpay));
        List<String> texts = app.perform("tap btn_apply");
        assertTrue(texts.contains("Order 10501-102"));
        assertFalse(texts.contains("Order 10501-101"));
    }

    private List<String> openOperationReport(int title) throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Report");
        RecyclerView reports = reportList(app.current().getWindow().getDecorView());
        reports.scrollToPosition(reports.getAdapter().getItemCount() - 1);
        app.perform("wait 10");
        app.perform("tap " + app.current().getString(title));
        return app.perform("wait 300");
    }

    private static RecyclerView reportList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ReportItemAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = reportList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
