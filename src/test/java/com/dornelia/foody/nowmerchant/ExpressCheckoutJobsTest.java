package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dornelia.foody.express.ui.order.ExOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppGraph;
import unnamed.DishInfoParcel;
import unnamed.GeoPoint;
import unnamed.Order;
import unnamed.OrderHistoryRequest;

/**
 * The jobs of the express order screen (a parcel's price, then its booking), walked against the stub
 * server after signing in; nothing in the app's menus starts the screen, so it is started by its intent
 * with the pickup and drop points its callers hand it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressCheckoutJobsTest {

    private static final GeoPoint RESTAURANT = new GeoPoint(10.7769, 106.7009);

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openOrder(GeoPoint drop) throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Activity home = app.current();
        home.startActivity(new Intent(home, ExOrderActivity.class)
                .putExtra("pick_address", new DishInfoParcel("Pho Corner", "12 Le Loi, District 1", RESTAURANT))
                .putExtra("drop_address", new DishInfoParcel("Receiver", "45 Nguyen Van Troi, Phu Nhuan", drop))
                .putExtra("CITY_ID", 217)
                .putExtra("restaurant_id", 501)
                .putExtra("REFERRAL_ID", 501L)
                .putExtra("sender_phone", "0281234567"));
        return app.perform("wait 100");
    }

    /** Fills the receiver form the screen opens and confirms it. */
    private List<String> fillReceiver(String name, String phone) throws Exception {
        app.perform("tap btn_input_receiver");
        app.perform("type et_receiver " + name);
        app.perform("type et_phone_receiver " + phone);
        return app.perform("tap btn_confirm");
    }

    private List<String> getPrice() throws Exception {
        app.perform("tap btn_get_price");
        return app.perform("wait 1500");
    }

    private List<String> submit() throws Exception {
        List<String> texts = new ArrayList<>(app.perform("tap btn_submit_order"));
        texts.addAll(app.perform("wait 1500"));
        return texts;
    }

    /** The bookings the app lists for the merchant, as its express history asks the server for them. */
    private static List<Order> listedBookings() {
        return AppGraph.getInstance().getComponent().repositoryProvider.get()
                .getOrderHistory(new OrderHistoryRequest(null, null, null, null, 0)).blockingFirst();
    }

    /** The listed booking whose receiver has the phone, as JSON, or null. */
    private static String booking(String phone) {
        for (Order order : listedBookings()) {
            String json = new com.google.gson.Gson().toJson(order);
            if (json.contains("\"" + phone + "\"")) return json;
        }
        return null;
    }

    private static boolean listed(String phone) {
        return booking(phone) != null;
    }

    @Test
    public void aMerchantGetsThePriceAndBooksTheDelivery() throws Exception {
        List<String> form = openOrder(new GeoPoint(10.8003, 106.7010));
        assertTrue(app.current() instanceof ExOrderActivity);
        assertTrue(form.toString(), form.contains("45 Nguyen Van Troi, Phu Nhuan"));
        assertTrue(form.toString(), form.contains("Motorbike"));
        List<String> filled = fillReceiver("Lan Nguyen", "0907654321");
        assertTrue(filled.toString(), filled.contains("Lan Nguyen · 0907654321"));

        // 2.6 km: the base fee of 15,000 covers 2 km, each started km beyond adds 5,000.
        List<String> priced = getPrice();
        assertTrue(priced.toString(), priced.contains("20,000đ"));

        List<String> booked = submit();
        assertTrue(booked.toString(), booked.contains("toast: " + app.current().getString(R.string.ex_order_booked)));
        assertFalse(app.current() instanceof ExOrderActivity);
        assertTrue(listed("0907654321"));
        // The shop's upcoming list holds it, with the pickup it was booked from.
        String upcoming = new com.google.gson.Gson().toJson(AppGraph.getInstance().getComponent().repositoryProvider.get()
                .getOrderList(new unnamed.OrderListRequest(new ArrayList<>(List.of(501L)), null, 1, null, null, 50, 0)).blockingFirst().orders);
        assertTrue(upcoming, upcoming.contains("0907654321") && upcoming.contains("12 Le Loi, District 1"));
    }

    @Test
    public void theReceiverFormStaysOpenWithoutTheReceiversName() throws Exception {
        openOrder(new GeoPoint(10.8003, 106.7010));
        app.perform("tap btn_input_receiver");
        app.perform("type et_phone_receiver 0907654321");
        // Confirm stays off until the receiver's name is filled too: the finger's tap does not land.
        List<String> texts = app.perform("tap btn_confirm");
        assertFalse(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.ex_error_field_receiver_name_not_empty)));
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.ex_order_confirm)));
        app.perform("type et_receiver Minh Vo");
        assertFalse(app.perform("tap btn_confirm").contains(app.current().getString(R.string.ex_order_confirm)));
    }

    @Test
    public void theCashOnDeliveryOfTheFormIsAddedToTheBookedTotal() throws Exception {
        openOrder(new GeoPoint(10.8003, 106.7010));
        app.perform("tap btn_input_receiver");
        app.perform("type et_receiver Minh Vo");
        app.perform("type et_phone_receiver 0903334444");
        app.perform("type et_cod 150000");
        app.perform("tap btn_confirm");
        getPrice();
        submit();
        String booked = booking("0903334444");
        assertTrue(String.valueOf(booked), booked != null && booked.contains("150,000đ") && booked.contains("170,000đ"));
    }

    @Test
    public void aReceiverOutsideTheServedAreaIsShownUnsupported() throws Exception {
        List<String> form = openOrder(new GeoPoint(1.3521, 103.8198));
        assertTrue(form.toString(), form.contains(app.current().getString(R.string.ex_not_support_address)));
        assertFalse(form.toString(), form.contains("Motorbike"));
    }

    @Test
    public void aReceiverTooCloseToTheRestaurantGetsNoPrice() throws Exception {
        openOrder(new GeoPoint(10.7770, 106.7010));
        fillReceiver("Lan Nguyen", "0907654321");
        List<String> texts = getPrice();
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.ex_order_min_distance)));
        assertFalse(texts.toString(), texts.contains("15,000đ"));
    }

    @Test
    public void noBookingIsSentBeforeThePriceOrWithoutTheReceiver() throws Exception {
        openOrder(new GeoPoint(10.8003, 106.7010));
        List<String> texts = submit();
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.ex_order_get_price_first)));
        getPrice();
        texts = submit();
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.ex_order_input_receiver)));
        assertTrue(app.current() instanceof ExOrderActivity);
        assertFalse(listed("0907654321"));
    }

    @Test
    public void aPhoneTheServerRefusesLeavesTheOrderOnScreen() throws Exception {
        openOrder(new GeoPoint(10.8003, 106.7010));
        fillReceiver("Lan Nguyen", "12345");
        getPrice();
        int before = listedBookings().size();
        List<String> texts = submit();
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.ex_submit_order_failed)));
        assertTrue(app.current() instanceof ExOrderActivity);
        assertEquals(before, listedBookings().size());
    }

    @Test
    public void theSameDeliveryBookedTwiceIsRefusedAsADuplicate() throws Exception {
        openOrder(new GeoPoint(10.8003, 106.7010));
        fillReceiver("Lan Nguyen", "0907654321");
        getPrice();
        submit();
        int before = listedBookings().size();

        Activity home = app.current();
        home.startActivity(new Intent(home, ExOrderActivity.class)
                .putExtra("pick_address", new DishInfoParcel("Pho Corner", "12 Le Loi, District 1", RESTAURANT))
                .putExtra("drop_address", new DishInfoParcel("Receiver", "45 Nguyen Van Troi, Phu Nhuan", new GeoPoint(10.8003, 106.7010)))
                .putExtra("CITY_ID", 217)
                .putExtra("sender_phone", "0281234567"));
        app.perform("wait 100");
        fillReceiver("Lan Nguyen", "0907654321");
        getPrice();
        List<String> texts = submit();
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.ex_order_duplicated)));
        assertEquals(before, listedBookings().size());
    }
}
