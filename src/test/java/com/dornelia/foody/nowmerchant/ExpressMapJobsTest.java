package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dornelia.foody.express.ui.pickaddress.ExPickAddressActivity;
import com.dornelia.foody.express.ui.pinmap.ExPinMapActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DishInfoParcel;
import unnamed.GeoPoint;

/**
 * The jobs of the express address pickers, walked against the stub server after signing in. The
 * express order screen starts them for a result; here the home screen starts them the same way,
 * with the extras that screen passes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressMapJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openPicker(DishInfoParcel address) throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Activity home = app.current();
        Intent intent = new Intent(home, ExPickAddressActivity.class)
                .putExtra("ADDRESS", address)
                .putExtra("IS_PICK_ADDRESS", true)
                .putExtra("CITY_ID", 217)
                .putExtra("BOOKING_TYPE", 1);
        home.startActivityForResult(intent, 7);
        return app.perform("wait 100");
    }

    private static DishInfoParcel resultOf(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        DishInfoParcel picked = shadowOf(screen).getResultIntent().getParcelableExtra("ADDRESS");
        assertNotNull(picked);
        return picked;
    }

    @Test
    public void searchesAnAddressPicksItAndHandsItBack() throws Exception {
        List<String> shown = openPicker(null);
        Activity picker = app.current();
        assertTrue(picker instanceof ExPickAddressActivity);
        assertTrue(shown.toString(), shown.contains("Pick up from?"));
        assertTrue(shown.toString(), shown.contains("Pho Corner kitchen") && shown.contains("Vo Van Tan warehouse"));

        shown = app.perform("type edt_search vo van");
        assertTrue(shown.toString(), shown.contains("Vo Van Tan warehouse"));
        assertFalse(shown.toString(), shown.contains("Pho Corner kitchen"));

        app.perform("tap Vo Van Tan warehouse");
        DishInfoParcel picked = resultOf(picker);
        assertEquals("88 Vo Van Tan, Ward 6, District 3, Ho Chi Minh City", picked.code);
        assertEquals(10.7765, picked.category.latitude, 1e-9);
        assertEquals(106.6903, picked.category.longitude, 1e-9);
        assertFalse(app.current() instanceof ExPickAddressActivity);
    }

    @Test
    public void aSearchWithNoMatchShowsNoAddress() throws Exception {
        openPicker(null);
        List<String> shown = app.perform("type edt_search hanoi opera");
        assertTrue(shown.toString(), shown.contains("No address found"));
        assertTrue(app.current() instanceof ExPickAddressActivity);
    }

    @Test
    public void bookmarkingAnAddressSavesItToTheAddressBook() throws Exception {
        openPicker(null);
        app.perform("type edt_search nguyen hue");
        app.perform("tap iv_bookmark");

        // The saved address now comes first in a fresh search, ahead of the ones not saved.
        app.perform("type edt_search district 1");
        List<String> shown = app.perform("type edt_search ho chi minh");
        assertTrue(shown.toString(), shown.indexOf("Nguyen Hue office") >= 0);
        assertTrue(shown.toString(), shown.indexOf("Nguyen Hue office") < shown.indexOf("Vo Van Tan warehouse"));
    }

    @Test
    public void choosesTheAddressOnTheMapAndHandsItBack() throws Exception {
        DishInfoParcel before = new DishInfoParcel("Saigon Opera House", "7 Lam Son Square, District 1", new GeoPoint(10.7767, 106.7032));
        openPicker(before);
        Activity picker = app.current();

        List<String> map = app.perform("tap btn_choose_address");
        Activity pinMap = app.current();
        assertTrue(pinMap instanceof ExPinMapActivity);
        assertTrue(map.toString(), map.contains("7 Lam Son Square, District 1"));

        // The person drags the address sheet up by its top row: the pin's point still marks the map's centre.
        View sheet = pinMap.findViewById(R.id.bottom_sheet);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pinMap.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, 20, at[1] + 10 - i * 30, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        assertEquals(pinMap.findViewById(R.id.map_view).getHeight() / 2, pinMap.findViewById(R.id.iv_pin).getBottom());

        app.perform("tap btn_submit");
        DishInfoParcel pinned = resultOf(pinMap);
        assertEquals("7 Lam Son Square, District 1", pinned.code);
        assertEquals(10.7767, pinned.category.latitude, 1e-9);

        // The pin map's answer is the picker's answer to its own starter.
        DishInfoParcel picked = resultOf(picker);
        assertEquals("7 Lam Son Square, District 1", picked.code);
        assertEquals(106.7032, picked.category.longitude, 1e-9);
    }
}
