package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.HistoryOrderListFragment;
import unnamed.ItemConfig;
import unnamed.ReferralReportFragment;

/**
 * The jobs of the express history part, against the stub server's shared express bookings
 * (express-data.json) and its history routes (ExpressHistoryRoutes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressHistoryJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private static long millis(String day) {
        return LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Shows a screen that is a fragment over the current one, with the arguments it reads. */
    private List<String> show(Fragment fragment, Bundle arguments) throws Exception {
        fragment.setArguments(arguments);
        ((FragmentActivity) app.current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return app.perform("wait 500");
    }

    private static Bundle report(long referralId, String from, String to) {
        Bundle arguments = new Bundle();
        arguments.putLong("REFERRAL_ID", referralId);
        arguments.putLong("FROM_MILLIS", millis(from));
        arguments.putLong("TO_MILLIS", millis(to));
        return arguments;
    }

    /** The day the given number of days before today (the stub dates its bookings so, "days_ago"). */
    private static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).toString();
    }

    @Test
    public void theReferralReportShowsTheBookingsAndMoneyOfItsPeriod() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = show(new ReferralReportFragment(), report(501L, daysAgo(1), daysAgo(0)));
        assertTrue(texts.toString(), texts.contains("Pho Corner"));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        assertTrue(texts.contains(LocalDate.now().minusDays(1).format(shown) + " - " + LocalDate.now().format(shown)));
        // Yesterday's EX-1002 and EX-1003 and today's seven bookings; EX-1007 of three days ago is left out.
        assertTrue(texts.contains("9"));
        assertTrue(texts.contains("183,000\u0111"));
        assertTrue(texts.contains("120,000\u0111"));
    }

    @Test
    public void aReportOfADayWithoutBookingsCountsNone() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = show(new ReferralReportFragment(), report(501L, daysAgo(1), daysAgo(1)));
        assertTrue(texts.toString(), texts.contains("2"));
        assertFalse(texts.contains("3"));
        assertTrue(texts.contains("40,000\u0111"));
    }

    private static HistoryOrderListFragment historyList(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof HistoryOrderListFragment) return (HistoryOrderListFragment) fragment;
            HistoryOrderListFragment inner = historyList(fragment.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Uses the orders of the order part's stub routes (OrderRoutes, order-data.json). */
    @Test
    public void choosingAnotherStatusInTheOrderHistoryReplacesTheList() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Order");
        List<String> texts = app.perform("tap History");
        assertEquals(1, Collections.frequency(texts, "#03121-501004"));
        // What picking "Cancelled" in the status filter's popup does.
        historyList(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
                .onItemMoved(2, new ItemConfig("Cancelled", "Cancelled", 0, 2), 0);
        texts = app.perform("wait 1000");
        assertTrue(texts.contains("Cancelled"));
        assertFalse(texts.contains("#03121-501004"));
    }
}
