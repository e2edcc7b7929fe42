package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RatingShipperFragment;

/**
 * The express driver rating job: the merchant gives a finished booking's driver stars, picks reasons,
 * writes a note and sends it; the stub (ShipperRatingRoutes) keeps the rating on the booking.
 * The driver card of the order detail screen opens the rating screen over the screen it is on;
 * the test opens it the same way, with the same arguments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShipperRatingJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** Opens the rating screen of a booking's driver over the current screen, as the driver card does. */
    private List<String> openRating(String orderCode, long orderId) throws Exception {
        FragmentActivity from = (FragmentActivity) app.current();
        RatingShipperFragment fragment = new RatingShipperFragment();
        Bundle arguments = new Bundle();
        arguments.putString("a", orderCode);
        arguments.putString("b", "Tuan Nguyen");
        arguments.putString("c", "");
        arguments.putLong("d", orderId);
        fragment.setArguments(arguments);
        from.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .addToBackStack("RatingShipperFragment").commit();
        return app.perform("wait 300");
    }

    /** Touches the given star of the rating bar, as a finger would. */
    private List<String> giveStars(int stars) throws Exception {
        RatingBar bar = app.current().findViewById(R.id.rating_bar);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / bar.getNumStars();
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return app.perform("wait 100");
    }

    private Fragment ratingScreen() {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void aFinishedBookingsDriverIsRatedWithStarsReasonsAndANote() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openRating("EX-1007", 1007L);
        assertTrue(texts.contains("Tuan Nguyen"));
        assertTrue(texts.contains("Booking ID: EX-1007"));
        assertFalse(((Button) app.current().findViewById(R.id.btn_submit)).isEnabled());
        texts = giveStars(5);
        assertTrue(texts.containsAll(List.of("Excellent", "Very fast pickup", "Careful with the parcel")));
        app.perform("tap Very fast pickup");
        // The note row is the last of the list: the merchant scrolls down to it.
        RecyclerView list = app.current().findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.perform("type et_note Picked up within minutes");
        texts = app.perform("tap btn_submit");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.ex_msg_feedback_success)));
        assertFalse(ratingScreen() instanceof RatingShipperFragment);
        // The booking now carries the rating: a second rating of its driver is refused.
        openRating("EX-1007", 1007L);
        giveStars(4);
        texts = app.perform("tap btn_submit");
        assertTrue(texts.contains(app.current().getString(R.string.ex_action_ok)));
        assertTrue(ratingScreen() instanceof RatingShipperFragment);
    }

    @Test
    public void theReasonsOfferedFollowTheStarsGiven() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openRating("EX-1007", 1007L);
        List<String> texts = giveStars(1);
        assertTrue(texts.containsAll(List.of("Very poor", "Driver was rude", "Parcel was damaged")));
        texts = giveStars(4);
        assertTrue(texts.containsAll(List.of("Good", "On time", "Friendly driver")));
        assertFalse(texts.contains("Driver was rude"));
    }

    @Test
    public void theDriverOfABookingStillUnderwayCannotBeRated() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openRating("EX-1001", 1001L);
        giveStars(3);
        List<String> texts = app.perform("tap btn_submit");
        assertTrue(texts.contains(app.current().getString(R.string.ex_action_ok)));
        assertTrue(ratingScreen() instanceof RatingShipperFragment);
    }
}
