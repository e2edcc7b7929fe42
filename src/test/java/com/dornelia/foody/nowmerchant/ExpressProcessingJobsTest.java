package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;
import com.dornelia.foody.express.ui.history.ExOrderHistoryIncomingActivity;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;

import unnamed.BookingHistoryFragment;
import unnamed.DishInfoParcel;
import unnamed.ExOrderTimeoutFragment;
import unnamed.GeoPoint;
import unnamed.OrderProcessingFragment;
import unnamed.RefreshListener7;

/**
 * The jobs of an express booking in progress (its screen, cancel, retry after no driver was found,
 * the timeout dialog and refresh), walked against the stub server's bookings of referral 501.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressProcessingJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
        app.signIn("owner", "owner-pass", "Pho Corner");
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** Opens the screen of a booking in progress, as the booking list and the timeout dialog do. */
    private List<String> openBooking(String bookingCode) throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, ExMerchantDetailProcessingActivity.class)
                .putExtra("key_booking_code", bookingCode).putExtra("key_referral_id", 501L).putExtra("REQUEST_CODE", 7));
        return app.perform("wait 500");
    }

    private OrderProcessingFragment screen() {
        return (OrderProcessingFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
    }

    private String text(int id) {
        return app.current().getString(id);
    }

    @Test
    public void aBookingInProgressShowsItsStepAddressesAndDriver() throws Exception {
        openBooking("EX-1006");
        assertTrue(app.current() instanceof ExMerchantDetailProcessingActivity);
        List<String> texts = app.perform("tap tvTitleType");
        assertTrue(texts.contains("Pho Corner, 12 Le Loi"));
        assertTrue(texts.contains("45 Ham Nghi"));
        assertTrue(texts.contains(text(R.string.ex_step_driver_to_pickup)));
        // The driver's route time to the pickup gives the arrival in the title.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith(text(R.string.ex_ship_notrans) + " \u2022") && t.contains("arriving in")));
        assertTrue(texts.contains(text(R.string.ex_action_call_driver)));
        assertFalse(texts.contains(text(R.string.ex_action_retry)));
    }

    @Test
    public void theDetailOfABookingInProgressOpensFromItsScreen() throws Exception {
        openBooking("EX-1006");
        app.perform("tap tvTitleType");
        List<String> texts = app.perform("tap tvDetailOrder");
        assertTrue(app.current() instanceof ExOrderDetailActivity);
        assertTrue(texts.contains("EX-1006"));
        // The booking was last updated today (its update_time in seconds; the stub dates it "days_ago" 0).
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM d", Locale.US));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(today + "\\b.*")));
    }

    @Test
    public void aBookingOnItsWayToThePickupShowsItsAddresses() throws Exception {
        openBooking("EX-1008");
        List<String> texts = app.perform("tap tvTitleType");
        assertTrue(texts.toString(), texts.contains("Pho Corner, 12 Le Loi"));
        assertTrue(texts.contains("34 Ly Tu Trong"));
        app.perform("back");
        openBooking("EX-1001");
        texts = app.perform("tap tvTitleType");
        assertTrue(app.current() instanceof ExMerchantDetailProcessingActivity);
        assertTrue(texts.toString(), texts.contains("Pho Corner, 12 Le Loi"));
        assertTrue(texts.contains("80 Nguyen Du"));
    }

    @Test
    public void cancellingABookingCancelsItOnTheServerAndClosesItsScreen() throws Exception {
        openBooking("EX-1004");
        List<String> texts = app.perform("tap tvTitleType");
        assertTrue(texts.contains("Small - 227 Nguyen Van Cu"));
        app.perform("tap tvCancerOrder");
        app.perform("tap " + text(R.string.ex_action_ok));
        assertFalse(app.current() instanceof ExMerchantDetailProcessingActivity);
        // The server now holds it cancelled: its screen closes as soon as it loads.
        openBooking("EX-1004");
        assertFalse(app.current() instanceof ExMerchantDetailProcessingActivity);
    }

    /** The texts of the booking's row in the booking host's upcoming list, empty when it is not listed. */
    private List<String> row(String bookingCode) {
        RecyclerView list = app.current().findViewById(R.id.rvOrderComing);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains("#" + bookingCode)) return texts;
        }
        return new ArrayList<>();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void retryingABookingNoDriverTookSendsItBackToTheDriverSearch() throws Exception {
        // Opened from the booking host's upcoming list, where it reads as timed out.
        Activity from = app.current();
        from.startActivity(new Intent(from, ExOrderHistoryIncomingActivity.class).putExtra("CITY_ID", 217)
                .putExtra("REFERRAL_ID", 501L).putExtra("BOOKING_TYPE", 1).putExtra("REQUEST_CODE", 7)
                .putExtra("pick_address", new DishInfoParcel("Pho Corner", "12 Le Loi, District 1", new GeoPoint(10.7769, 106.7009))));
        app.perform("wait 1000");
        BookingHistoryFragment host = (BookingHistoryFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        if (host.limitDialog != null && host.limitDialog.isShowing()) host.limitDialog.findViewById(R.id.btn_close).performClick();
        app.perform("wait 300");
        assertTrue(row("EX-1005").toString(), row("EX-1005").contains(text(R.string.ex_status_timed_out)));
        app.perform("tap #EX-1005");
        assertTrue(app.current() instanceof ExMerchantDetailProcessingActivity);

        List<String> texts = app.perform("tap tvTitleType");
        assertTrue(texts.contains(text(R.string.ex_action_retry)));
        texts = app.perform("tap tvRetryOrder");
        assertTrue(texts.contains(text(R.string.ex_step_finding_driver)));
        assertFalse(texts.contains(text(R.string.ex_action_retry)));
        // Back on the host, its row follows: it is looking for a driver again.
        app.perform("back");
        assertTrue(app.current() instanceof ExOrderHistoryIncomingActivity);
        List<String> listed = row("EX-1005");
        assertFalse(listed.toString(), listed.isEmpty() || listed.contains(text(R.string.ex_status_timed_out)));
    }

    @Test
    public void theTimeoutDialogNamesTheBookingAndItsRetryIsSeenOnRefresh() throws Exception {
        openBooking("EX-1005");
        ExOrderTimeoutFragment.show(screen().getChildFragmentManager(), 501L, "EX-1005", 7);
        List<String> texts = app.perform("wait 500");
        assertTrue(texts.stream().anyMatch(t -> t.contains("EX-1005") && t.contains("19006868") && t.contains("Khoa T.")));
        app.perform("tap btn_retry");
        assertTrue(app.current() instanceof ExMerchantDetailProcessingActivity);
        new RefreshListener7(screen()).onRefresh();
        texts = app.perform("wait 500");
        assertFalse(texts.contains(text(R.string.ex_action_retry)));
        assertTrue(texts.contains(text(R.string.ex_action_cancel_order)));
    }

    @Test
    public void aBookingAlreadyOnItsWayCannotBeRetriedAndTheServersRefusalIsShown() throws Exception {
        openBooking("EX-1006");
        ExOrderTimeoutFragment.show(screen().getChildFragmentManager(), 501L, "EX-1006", 7);
        app.perform("wait 500");
        app.perform("tap btn_retry");
        List<String> texts = app.perform("wait 1000");
        assertTrue(texts.contains(text(R.string.ex_error_request_refused)));
        app.perform("tap " + text(R.string.ex_action_ok));
        assertTrue(app.current() instanceof ExMerchantDetailProcessingActivity);
        texts = app.perform("tap tvTitleType");
        assertTrue(texts.contains(text(R.string.ex_step_driver_to_pickup)));
    }
}
