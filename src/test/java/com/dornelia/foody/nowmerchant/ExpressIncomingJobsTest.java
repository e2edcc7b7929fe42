package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Calendar;
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity;
import com.dornelia.foody.express.ui.report.ExReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;
import com.google.gson.Gson;

import unnamed.AppGraph;
import unnamed.BookingCancelRequest;
import unnamed.EventBus3;
import unnamed.MerchantOrderComingFragment;
import unnamed.OrderEvent;
import unnamed.ReloadEvent;

/**
 * The jobs of the express tab of upcoming bookings (MerchantOrderComingFragment), against the stub
 * server's shared express bookings: referral 501's of express-data.json and
 * express-processing-data.json, and referral 502's 53 upcoming ones of express-incoming-data.json
 * (ExpressIncomingRoutes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressIncomingJobsTest {

    private final AppWalk app = new AppWalk();
    private MerchantOrderComingFragment tab;

    @Before
    public void start() throws Exception {
        app.startServer();
        app.signIn("owner", "owner-pass", "Pho Corner");
    }

    @After
    public void stop() {
        // The tab leaves the express bus with its screen, so the next test's pushes reach only its own.
        if (tab != null && tab.isAdded()) {
            tab.getParentFragmentManager().beginTransaction().remove(tab).commitNowAllowingStateLoss();
        }
        app.stopServer();
    }

    /** Shows the tab as its booking host's pager does, with the arguments it reads. */
    private List<String> showTab(long referralId) throws Exception {
        tab = new MerchantOrderComingFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("REFERRAL_ID", referralId);
        arguments.putInt("REQUEST_CODE", 7);
        tab.setArguments(arguments);
        ((FragmentActivity) app.current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow();
        return app.perform("wait 500");
    }

    private List<String> scrollToEnd() throws Exception {
        RecyclerView list = tab.requireView().findViewById(R.id.rvOrderComing);
        list.scrollBy(0, 1_000_000);
        return app.perform("wait 500");
    }

    /** Posts a push of the express channel, as the MQTT service does with what the broker sends. */
    private List<String> push(String json) throws Exception {
        EventBus3.getInstance().post(new Gson().fromJson(json, OrderEvent.class));
        return app.perform("wait 500");
    }

    @Test
    public void theTabListsTheReferralsBookingsUnderWay() throws Exception {
        List<String> texts = showTab(501L);
        assertTrue(texts.toString(), texts.contains("#EX-1006"));
        assertTrue(texts.toString(), texts.contains("#EX-1004"));
        assertFalse(texts.contains("#BM-0053"));
    }

    @Test
    public void theDateFilterSetsThePeriodOfTheReport() throws Exception {
        showTab(501L);
        app.perform("tap tvFilterDate");
        assertTrue(app.current() instanceof CalendarActivity);
        app.perform("tap tv_last_7_day");
        app.perform("tap btn_confirm");
        app.perform("tap tv_report");
        assertTrue(app.current() instanceof ExReportActivity);
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -6);
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(app.current().getIntent().getLongExtra(ExReportActivity.EXTRA_FROM, 0));
        assertEquals(weekAgo.get(Calendar.DAY_OF_YEAR), from.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void tappingABookingUnderWayOpensItsProcessingScreen() throws Exception {
        showTab(501L);
        app.perform("tap #EX-1006");
        assertTrue(app.current() instanceof ExMerchantDetailProcessingActivity);
        assertEquals("EX-1006", app.current().getIntent().getStringExtra("key_booking_code"));
    }

    @Test
    public void scrollingToTheEndOfAPageLoadsTheNextOne() throws Exception {
        List<String> texts = showTab(502L);
        assertTrue(texts.toString(), texts.contains("#BM-0053"));
        scrollToEnd();
        texts = scrollToEnd();
        // The first page holds the 50 newest bookings; the oldest three come with the next page.
        assertTrue(texts.toString(), texts.contains("#BM-0001"));
        assertEquals(53, tab.adapter.getItemCount());
        // Finished and cancelled bookings are no upcoming ones.
        assertFalse(texts.contains("#BM-0054"));
        assertFalse(texts.contains("#BM-0055"));
    }

    @Test
    public void theLastPageAsksForNoFurtherOne() throws Exception {
        showTab(502L);
        scrollToEnd();
        scrollToEnd();
        assertEquals(53, tab.adapter.getItemCount());
        assertFalse(tab.hasMore);
    }

    @Test
    public void aReloadRequestReadsTheListAgain() throws Exception {
        showTab(501L);
        // The booking is cancelled on another screen; the list shows it until it is read again.
        AppGraph.getInstance().getComponent().repositoryProvider.get()
                .cancelOrder(new BookingCancelRequest(501L, "EX-1004", 2, 1, null, null)).blockingFirst();
        List<String> texts = app.perform("wait 200");
        assertTrue(texts.contains("#EX-1004"));
        EventBus3.getInstance().post(new ReloadEvent());
        texts = app.perform("wait 500");
        assertFalse(texts.toString(), texts.contains("#EX-1004"));
        assertTrue(texts.toString(), texts.contains("#EX-1006"));
    }

    @Test
    public void aTabShownAgainInItsPagerReloadsOnce() throws Exception {
        showTab(501L);
        // The pager pauses a tab it moves away from and resumes it when it comes back.
        FragmentActivity screen = (FragmentActivity) app.current();
        screen.getSupportFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();
        screen.getSupportFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
        EventBus3.getInstance().post(new ReloadEvent());
        List<String> texts = app.perform("wait 500");
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "#EX-1006"));
        assertEquals(8, tab.adapter.getItemCount());
    }

    @Test
    public void aPushThatABookingWasCancelledShowsItsNoticeAndDropsIt() throws Exception {
        showTab(501L);
        AppGraph.getInstance().getComponent().repositoryProvider.get()
                .cancelOrder(new BookingCancelRequest(501L, "EX-1004", 2, 1, null, null)).blockingFirst();
        List<String> texts = push("{\"order_code\":\"EX-1004\",\"status\":6,\"time\":"
                + System.currentTimeMillis() / 1000 + ",\"extra_data\":{\"notice\":{\"title\":\"EX-1004 was cancelled\"}}}");
        assertTrue(texts.toString(), texts.contains("EX-1004 was cancelled"));
        app.perform("tap btnOk");
        texts = app.perform("wait 200");
        assertFalse(texts.toString(), texts.contains("#EX-1004"));
        assertTrue(texts.contains("#EX-1006"));
    }

    @Test
    public void aPushOlderThanTheLastOneAppliedChangesNothing() throws Exception {
        showTab(501L);
        long now = System.currentTimeMillis() / 1000;
        push("{\"order_code\":\"EX-1004\",\"status\":2,\"time\":" + now + "}");
        AppGraph.getInstance().getComponent().repositoryProvider.get()
                .cancelOrder(new BookingCancelRequest(501L, "EX-1004", 2, 1, null, null)).blockingFirst();
        // A push sent before the one already applied is not read again.
        List<String> texts = push("{\"order_code\":\"EX-1004\",\"status\":6,\"time\":" + (now - 60) + "}");
        assertTrue(texts.toString(), texts.contains("#EX-1004"));
    }

    @Test
    public void aShopTheMerchantHasNoRoleAtIsRefusedAndOfferedAgain() throws Exception {
        List<String> texts = showTab(503L);
        assertTrue(texts.toString(), texts.contains("error_forbidden"));
        assertTrue(texts.contains(app.current().getString(R.string.ex_action_retry)));
        texts = app.perform("tap " + app.current().getString(R.string.ex_action_retry));
        // Asked again, the server refuses again.
        assertTrue(texts.toString(), texts.contains("error_forbidden"));
        assertFalse(tab.hasOrders());
    }
}
