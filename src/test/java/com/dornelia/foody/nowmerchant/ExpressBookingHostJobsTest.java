package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornelia.foody.express.service.ExUploadImageService;
import com.dornelia.foody.express.ui.history.ExOrderHistoryIncomingActivity;
import com.dornelia.foody.express.ui.order.ExOrderActivity;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;
import com.dornelia.foody.express.ui.report.ExReportActivity;
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.AddressSettings;
import unnamed.AppGraph;
import unnamed.BookingHistoryFragment;
import unnamed.CrashHandler2;
import unnamed.DishInfoParcel;
import unnamed.GeoPoint;
import unnamed.MerchantOrderComingFragment;
import unnamed.OrderFragment;
import unnamed.OrderHistoryFragment;

/**
 * The jobs of the express booking host (its tabs of incoming and past bookings, its book button and
 * the order limits it shows), against the stub server's shared express bookings and its booking host
 * routes (ExpressBookingHostRoutes). Nothing built starts the host, so it is started by its intent
 * with the extras its callers hand it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressBookingHostJobsTest {

    private static final String LIMITS = "Your booking limits";

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
        // The express settings of a fresh install: no limits shown yet, no booking kept.
        AppGraph.getInstance().getComponent().settingsProvider.get().edit().clear().commit();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openHost(long referralId, int bookingType, int cityId, boolean showHistory) throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, ExOrderHistoryIncomingActivity.class)
                .putExtra("CITY_ID", cityId)
                .putExtra("REFERRAL_ID", referralId)
                .putExtra("BOOKING_TYPE", bookingType)
                .putExtra("pick_address", new DishInfoParcel("Pho Corner", "12 Le Loi, District 1", new GeoPoint(10.7769, 106.7009)))
                .putStringArrayListExtra("REFERRAL_PHONE", new ArrayList<>(Arrays.asList("0281234567")))
                .putExtra("REQUEST_CODE", 7)
                .putExtra("SHOW_HISTORY", showHistory));
        return app.perform("wait 1000");
    }

    private ViewPager pages() {
        return app.current().findViewById(R.id.view_pager);
    }

    private BookingHistoryFragment host() {
        return (BookingHistoryFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
    }

    /** What the order-limit dialog shows; nothing when it is not on screen. (The tabs' loading dialog
     *  comes after it, so the walker reads the screen under it.) */
    private List<String> limits() {
        List<String> texts = new ArrayList<>();
        if (host().limitDialog != null && host().limitDialog.isShowing()) {
            collect(host().limitDialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Taps a button of the order-limit dialog. */
    private List<String> tapLimits(int button) throws Exception {
        host().limitDialog.findViewById(button).performClick();
        return app.perform("wait 300");
    }

    private static AddressSettings settings() {
        return AppGraph.getInstance().getComponent().preferencesProvider.get();
    }

    @Test
    public void theHostShowsItsTabsOnTheHistoryTabWhenAskedTo() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, true);
        List<String> texts = tapLimits(R.id.btn_close);
        assertTrue(app.current() instanceof ExOrderHistoryIncomingActivity);
        assertTrue(texts.toString(), texts.contains("Incoming"));
        assertTrue(texts.contains("History"));
        assertEquals(1, pages().getCurrentItem());
        // One fragment a page: no hidden copy keeps its own filters or asks for the lists again.
        List<Class<?>> kinds = new ArrayList<>();
        for (Fragment page : host().getChildFragmentManager().getFragments()) kinds.add(page.getClass());
        assertEquals(List.of(MerchantOrderComingFragment.class, OrderHistoryFragment.class), kinds);
    }

    @Test
    public void theHistoryTabShowsTheStatusFiltersTheBookingSettingsGive() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, true);
        List<String> texts = tapLimits(R.id.btn_close);
        // The report rows name their statuses, and the list holds the shop's bookings.
        assertTrue(texts.toString(), texts.containsAll(List.of("All", "Delivered", "No driver found", "Driver on the way to pick up")));
        assertTrue(texts.contains("#EX-1001"));
        // Each row of counts names its status: EX-1004's status 2 is one of "Finding a driver"'s codes.
        RecyclerView totals = app.current().findViewById(R.id.rv_total);
        for (int i = 0; i < totals.getChildCount(); i++) {
            TextView name = totals.getChildAt(i).findViewById(R.id.tv_status_name);
            assertFalse(texts.toString(), name.getText().toString().isEmpty());
        }
        // "Returned", a status none of the shop's bookings has, empties the list.
        app.perform("tap tv_status");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(14));
        texts = app.perform("wait 1000");
        assertTrue(texts.toString(), texts.contains("Returned") && !texts.contains("Minh Tran - Ho Chi Minh - Lan Nguyen"));
        assertEquals(0, ((OrderHistoryFragment) host().getChildFragmentManager().getFragments().get(1)).orderAdapter.getItemCount());
    }

    @Test
    public void theHistoryTabsDateFilterSetsThePeriodOfTheReport() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, true);
        tapLimits(R.id.btn_close);
        // Today's seven bookings of the shop, in the totals and the list; the last 7 days add yesterday's
        // EX-1002 and EX-1003 and EX-1007 of three days ago.
        TextView all = app.current().findViewById(R.id.tv_all_order_value);
        OrderHistoryFragment history = (OrderHistoryFragment) host().getChildFragmentManager().getFragments().get(1);
        assertEquals("7", all.getText().toString());
        assertEquals(7, history.orderAdapter.getItemCount());
        app.perform("tap date_picker");
        assertTrue(app.current() instanceof CalendarActivity);
        app.perform("tap tv_last_7_day");
        app.perform("tap btn_confirm");
        assertEquals("10", all.getText().toString());
        assertEquals(10, history.orderAdapter.getItemCount());
        app.perform("tap tv_report");
        assertTrue(app.current() instanceof ExReportActivity);
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -6);
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(app.current().getIntent().getLongExtra(ExReportActivity.EXTRA_FROM, 0));
        assertEquals(weekAgo.get(Calendar.DAY_OF_YEAR), from.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void theHistoryTabsDateFilterDoesNotCrashWithoutStatusFilters() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        CrashHandler2.INSTANCE.getListeners().add((thread, e) -> crashes.add(e));
        app.signIn("owner", "owner-pass", "Pho Corner");
        // The kind is not served in city 219, so no status filters are kept; a new period still reloads the report.
        openHost(501L, 1, 219, true);
        app.perform("tap " + app.current().getString(R.string.ex_action_ok));
        app.perform("tap date_picker");
        app.perform("tap tv_last_7_day");
        app.perform("tap btn_confirm");
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void theBookButtonOpensTheExpressOrderScreen() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, false);
        tapLimits(R.id.btn_close);
        assertEquals(0, pages().getCurrentItem());
        // On the first open each of the shop's eight bookings under way or timed out is listed once.
        RecyclerView upcoming = app.current().findViewById(R.id.rvOrderComing);
        assertEquals(8, upcoming.getChildCount());
        assertTrue(app.perform("tap btn_booking").contains("Book a delivery"));
        assertTrue(app.current() instanceof ExOrderActivity);
        assertEquals(501L, app.current().getIntent().getLongExtra("REFERRAL_ID", 0));

        // The booking made opens its processing screen; back on the host, its upcoming list holds it.
        app.perform("tap tv_pick_address");
        app.perform("type edt_search nguyen hue");
        app.perform("tap Nguyen Hue office");
        app.perform("tap tv_drop_address");
        app.perform("tap Vo Van Tan warehouse");
        app.perform("tap btn_input_receiver");
        app.perform("type et_receiver Lan Nguyen");
        app.perform("type et_phone_receiver 0907654321");
        app.perform("type et_sender_phone 0281234567");
        // A photo of the parcel, picked from the device's pictures, shows on the form.
        DeviceMedia.pictures().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(DeviceMedia.pictures(), "parcel.jpg"))) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.perform("tap iv_add_photo");
        app.perform("allow");
        app.perform("tap iv_add_photo");
        app.perform("tap iv_photo");
        app.perform("tap iv_right_action");
        RecyclerView photos = ((OrderFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).chooseOptionFragment.dialog.findViewById(R.id.rv_upload_photo);
        assertEquals(1, photos.getChildCount());
        app.perform("tap btn_confirm");
        app.perform("tap btn_get_price");
        app.perform("wait 1500");
        app.perform("tap btn_submit_order");
        app.perform("wait 1500");
        assertTrue(String.valueOf(app.current()), app.current() instanceof ExMerchantDetailProcessingActivity);
        String code = app.current().getIntent().getStringExtra("key_booking_code");
        // The booking made uploads its photo, as Android runs the service the screen started; the server keeps it.
        Intent upload;
        do {
            upload = shadowOf(app.current().getApplication()).getNextStartedService();
        } while (!ExUploadImageService.class.getName().equals(upload.getComponent().getClassName()));
        assertEquals(code, upload.getStringExtra("ORDER_ID"));
        Robolectric.buildService(ExUploadImageService.class, upload).create().startCommand(0, 1);
        JsonObject booked = null;
        for (JsonObject booking : app.server().bookings) if (code.equals(booking.get("order_code").getAsString())) booked = booking;
        for (int i = 0; i < 30 && !booked.has("parcel_images"); i++) app.perform("wait 100");
        assertEquals(1, booked.getAsJsonArray("parcel_images").size());
        List<String> texts = app.perform("back");
        assertTrue(app.current() instanceof ExOrderHistoryIncomingActivity);
        assertEquals(0, pages().getCurrentItem());
        assertTrue(texts.toString(), texts.contains("#" + code));
    }

    @Test
    public void theOrderLimitsShowOncePerLimitPeriod() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, false);
        List<String> first = limits();
        assertTrue(first.toString(), first.contains(LIMITS));
        // EX-1001 to EX-1004, EX-1006, EX-1008 and EX-1010 of the shared bookings are under way.
        assertTrue(first.contains("7 of 8 at a time"));
        assertTrue(first.contains("Up to 2,000,000\u0111 a booking"));
        tapLimits(R.id.btn_close);
        app.perform("back");

        openHost(501L, 1, 217, false);
        assertFalse(limits().contains(LIMITS));
        app.perform("back");

        // The period of 24 hours has passed since they were shown.
        settings().setLastShownTime(1, System.currentTimeMillis() - 25 * 3600_000L);
        openHost(501L, 1, 217, false);
        assertTrue(limits().contains(LIMITS));
    }

    @Test
    public void eachBookingKindHasItsOwnLimitPeriod() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, false);
        tapLimits(R.id.btn_close);
        app.perform("back");
        openHost(501L, 2, 217, false);
        assertTrue(limits().contains(LIMITS));
    }

    @Test
    public void bookingFromTheLimitsOpensTheExpressOrderScreen() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 1, 217, false);
        tapLimits(R.id.btn_book_now);
        assertTrue(app.current() instanceof ExOrderActivity);
    }

    @Test
    public void theHostKeepsTheSettingsOfItsBookingKind() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 2, 217, false);
        assertEquals(180, settings().getWaitingShipperSeconds());
        assertEquals(4, settings().getValue(2));
    }

    @Test
    public void aBookingKindNotServedInTheCityShowsTheServersRefusal() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openHost(501L, 1, 219, false);
        assertTrue(texts.toString(), texts.contains("error_booking_type_not_supported"));
        assertEquals(-1, settings().getWaitingShipperSeconds());
    }

    @Test
    public void theLimitsOfAnotherMerchantsReferralAreRefusedAndTheTabsStayHidden() throws Exception {
        app.signIn("cashier", "cashier-pass", "Pho Corner");
        List<String> texts = openHost(502L, 1, 217, false);
        assertTrue(texts.toString(), texts.contains("error_forbidden"));
        app.perform("tap " + app.current().getString(R.string.ex_action_ok));
        assertFalse(pages().isShown());
    }

    @Test
    public void withoutExtrasTheHostBooksForTheBookingItKept() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openHost(501L, 2, 217, true);
        tapLimits(R.id.btn_close);
        app.perform("back");

        Activity from = app.current();
        from.startActivity(new Intent(from, ExOrderHistoryIncomingActivity.class));
        app.perform("wait 1000");
        tapLimits(R.id.btn_close);
        assertEquals(0, pages().getCurrentItem());
        app.perform("tap btn_booking");
        assertTrue(app.current() instanceof ExOrderActivity);
        assertEquals(501L, app.current().getIntent().getLongExtra("REFERRAL_ID", 0));
        assertEquals(0, app.current().getIntent().getIntExtra("BOOKING_TYPE", -1));
    }
}
