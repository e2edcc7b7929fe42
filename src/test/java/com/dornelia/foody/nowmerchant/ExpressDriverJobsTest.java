package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;

import unnamed.RatingShipperFragment;

/**
 * The driver card of the express booking detail screen (ExDriverInfoView in the detail's driver
 * row), against the stub server's shared express bookings (express-driver-data.json adds a booking
 * whose driver is on the way and a delivered one) and its route and rating routes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressDriverJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
        app.signIn("owner", "owner-pass", "Pho Corner");
    }

    @After
    public void stop() throws Exception {
        // Closes the detail screens, so their event subscriptions end with the test.
        while (app.current() instanceof ExOrderDetailActivity) {
            app.current().finish();
            app.perform("wait 50");
        }
        app.stopServer();
    }

    /** Opens a booking's detail screen, as the booking screens do. */
    private List<String> openDetail(String bookingCode) throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, ExOrderDetailActivity.class)
                .putExtra("ORDER_ID", bookingCode).putExtra("REFERRAL_ID", 501L).putExtra("REQUEST_CODE", 9));
        return app.perform("wait 500");
    }

    private String text(int id, Object... args) {
        return app.current().getString(id, args);
    }

    /** Touches the given star of the rating bar, as a finger would. */
    private void giveStars(int stars) throws Exception {
        RatingBar bar = app.current().findViewById(R.id.rating_bar);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        app.perform("wait 100");
    }

    @Test
    public void theDriverOnTheWayShowsOnTheBookingDetailWithTheMinutesTillHeArrives() throws Exception {
        List<String> texts = openDetail("EX-1008");
        assertTrue(app.current() instanceof ExOrderDetailActivity);
        assertTrue(texts.contains(text(R.string.ex_label_shipper_info)));
        assertTrue(texts.contains("Hung Le"));
        assertTrue(texts.contains("Honda Vision - 59-K2 678.90"));
        // The stub's route from the driver to the receiver is about 1 km: 2 whole minutes away.
        assertTrue(texts.contains(text(R.string.ex_label_arriving_in, "2")));
        assertFalse(texts.contains(text(R.string.fd_rate_driver)));
    }

    @Test
    public void theDeliveredBookingsDriverIsRatedFromHisCardAndTheCardStopsAskingForIt() throws Exception {
        List<String> texts = openDetail("EX-1009");
        assertTrue(texts.contains(text(R.string.ex_label_shipper_review)));
        assertTrue(texts.contains("Phuc Ho"));
        texts = app.perform("tap " + text(R.string.fd_rate_driver));
        assertTrue(((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof RatingShipperFragment);
        assertTrue(texts.contains("Phuc Ho"));
        assertTrue(texts.contains("Booking ID: EX-1009"));
        giveStars(5);
        texts = app.perform("tap btn_submit");
        assertTrue(texts.contains("toast: " + text(R.string.ex_msg_feedback_success)));
        // Back on the detail, reloaded: the booking now carries the rating, so no prompt is left.
        assertTrue(app.current() instanceof ExOrderDetailActivity);
        assertTrue(texts.contains("Phuc Ho"));
        assertFalse(texts.contains(text(R.string.fd_rate_driver)));
    }

    @Test
    public void theDriverIsCalledFromHisCardAfterTheMerchantSaysSo() throws Exception {
        openDetail("EX-1008");
        List<String> texts = app.perform("tap btn_call_shipper");
        assertTrue(texts.contains("0908765432"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent dial = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0908765432", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDriverOnTheWayWithNoKnownPlaceShowsNoArrivalAndADottedPhoneIsNotCalled() throws Exception {
        List<String> texts = openDetail("EX-1010");
        assertTrue(texts.contains("Duc Ta"));
        assertTrue(texts.contains("Honda Air Blade - 59-M3 321.09"));
        String arriving = text(R.string.ex_label_arriving_in, "#");
        assertFalse(texts.stream().anyMatch(t -> t.startsWith(arriving.substring(0, arriving.indexOf('#')))));
        assertFalse(texts.contains(text(R.string.fd_rate_driver)));
        texts = app.perform("tap btn_call_shipper");
        assertFalse(texts.contains("0912.444.555"));
        assertFalse(texts.contains("0912444555"));
        assertTrue(app.current() instanceof ExOrderDetailActivity);
    }

    @Test
    public void aBookingIsCancelledFromItsDetailAfterTheMerchantSaysOk() throws Exception {
        openDetail("EX-1008");
        List<String> texts = app.perform("tap " + text(R.string.ex_action_cancel_order));
        assertTrue(texts.contains(text(R.string.ex_msg_confirm_cancel_order)));
        app.perform("tap " + text(R.string.ex_action_ok));
        assertFalse(app.current() instanceof ExOrderDetailActivity);
        // The server holds it cancelled: its detail shows it ended, with nothing left to cancel.
        texts = openDetail("EX-1008");
        assertTrue(texts.contains(text(R.string.ex_status_ended)));
        assertFalse(texts.contains(text(R.string.ex_action_cancel_order)));
    }

    @Test
    public void theCancelDialogsOtherButtonKeepsTheBooking() throws Exception {
        openDetail("EX-1008");
        app.perform("tap " + text(R.string.ex_action_cancel_order));
        app.perform("tap " + text(R.string.ex_action_cancel));
        assertTrue(app.current() instanceof ExOrderDetailActivity);
        app.perform("back");
        List<String> texts = openDetail("EX-1008");
        assertTrue(texts.contains(text(R.string.ex_status_driver_accepted)));
        assertTrue(texts.contains(text(R.string.ex_action_cancel_order)));
    }

    @Test
    public void aBookingAlreadyOnItsWayCannotBeCancelledAndTheServersRefusalIsShown() throws Exception {
        openDetail("EX-1010");
        app.perform("tap " + text(R.string.ex_action_cancel_order));
        List<String> texts = app.perform("tap " + text(R.string.ex_action_ok));
        // The stub's refusal carries no message: the app shows its code.
        assertTrue(texts.contains("error_booking_cannot_cancel"));
        assertTrue(app.current() instanceof ExOrderDetailActivity);
    }
}
