package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;

import unnamed.ExOrderTimeoutFragment;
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

    @Test
    public void retryingABookingNoDriverTookSendsItBackToTheDriverSearch() throws Exception {
        openBooking("EX-1005");
        List<String> texts = app.perform("tap tvTitleType");
        assertTrue(texts.contains(text(R.string.ex_action_retry)));
        texts = app.perform("tap tvRetryOrder");
        assertTrue(texts.contains(text(R.string.ex_step_finding_driver)));
        assertFalse(texts.contains(text(R.string.ex_action_retry)));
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
