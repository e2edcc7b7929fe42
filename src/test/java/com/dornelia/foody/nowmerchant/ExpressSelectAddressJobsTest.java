package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dornelia.foody.express.ui.order.ExOrderActivity;
import com.dornelia.foody.express.ui.pickaddress.ExPickAddressActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.Gson;

import unnamed.AppGraph;
import unnamed.DishInfoParcel;
import unnamed.GeoPoint;
import unnamed.Order;
import unnamed.OrderHistoryRequest;

/**
 * The jobs of the express order's address chooser (pickup and drop addresses, service type, delivery
 * time), walked against the stub server after signing in; the order screen shows the chooser when it is
 * started with the restaurant's pickup point and no drop address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressSelectAddressJobsTest {

    private static final GeoPoint RESTAURANT = new GeoPoint(10.7743, 106.7009);

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openOrder(DishInfoParcel pick, int cityId, int bookingType) throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Activity home = app.current();
        home.startActivity(new Intent(home, ExOrderActivity.class)
                .putExtra("pick_address", pick)
                .putExtra("CITY_ID", cityId)
                .putExtra("BOOKING_TYPE", bookingType)
                .putExtra("restaurant_id", 501)
                .putExtra("sender_phone", "0281234567"));
        return app.perform("wait 100");
    }

    private List<String> openOrder() throws Exception {
        return openOrder(new DishInfoParcel("Pho Corner", "12 Le Loi, District 1", RESTAURANT), 217, 1);
    }

    /** Chooses a saved address in the picker the address field opens. */
    private List<String> choose(String field, String address) throws Exception {
        app.perform("tap " + field);
        assertTrue(app.current() instanceof ExPickAddressActivity);
        return app.perform("tap " + address);
    }

    private String text(int resId) {
        return app.current().getString(resId);
    }

    @Test
    public void choosingTheDropAddressOpensTheOptionScreenForThePrice() throws Exception {
        List<String> shown = openOrder();
        assertTrue(shown.toString(), shown.contains("Pho Corner") && shown.contains("Motorbike"));
        assertFalse(shown.toString(), shown.contains(text(R.string.ex_order_input_receiver)));

        shown = choose("tv_drop_address", "Vo Van Tan warehouse");
        assertTrue(app.current() instanceof ExOrderActivity);
        assertTrue(shown.toString(), shown.contains("Vo Van Tan warehouse"));
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_order_input_receiver)));

        // 1.2 km from the restaurant: within the base fee's 2 km.
        app.perform("tap btn_get_price");
        shown = app.perform("wait 1500");
        assertTrue(shown.toString(), shown.contains("15,000đ"));
    }

    @Test
    public void aMerchantPicksTheServiceType() throws Exception {
        openOrder();
        List<String> dialog = app.perform("tap tv_bike_type");
        assertTrue(dialog.toString(), dialog.contains("Motorbike") && dialog.contains("Bike Plus"));
        assertFalse(dialog.toString(), dialog.contains("Delivery"));
        app.perform("tap Bike Plus");
        List<String> shown = app.perform("tap btn_confirm_service");
        assertTrue(shown.toString(), shown.contains("Bike Plus"));
        assertFalse(shown.toString(), shown.contains("Motorbike"));
    }

    @Test
    public void aMerchantSchedulesTheDeliveryForTomorrow() throws Exception {
        List<String> shown = openOrder();
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_label_order_ship)));
        List<String> dialog = app.perform("tap iv_schedule_time_bg");
        assertTrue(dialog.toString(), dialog.contains(text(R.string.ex_schedule_asap)));
        assertTrue(dialog.toString(), dialog.contains(text(R.string.ex_schedule_tomorrow) + " 07:00"));
        assertFalse(dialog.toString(), dialog.contains(text(R.string.ex_schedule_tomorrow) + " 06:30"));

        app.perform("tap " + text(R.string.ex_schedule_tomorrow) + " 09:00");
        shown = app.perform("tap btn_confirm_time");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(tomorrow.getTime());
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_label_order_ship) + " - " + day + " 09:00"));
    }

    @Test
    public void aPickupOutsideTheServiceAreaClosesTheOrder() throws Exception {
        List<String> shown = openOrder(new DishInfoParcel("Branch", "1 Orchard Road", new GeoPoint(1.3048, 103.8318)), 217, 1);
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_error_out_of_service_message)));
        app.perform("tap " + text(R.string.ex_action_ok));
        assertFalse(app.current() instanceof ExOrderActivity);
    }

    @Test
    public void aCityWithoutTheBookingTypesServiceShowsTheTypeUnavailableAndKeepsTheOrder() throws Exception {
        List<String> shown = openOrder(new DishInfoParcel("Hoan Kiem branch", "2 Hang Bai, Hoan Kiem", new GeoPoint(21.0245, 105.8530)), 218, 2);
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_error_out_of_service_message)));
        app.perform("tap " + text(R.string.ex_action_ok));
        assertTrue(app.current() instanceof ExOrderActivity);
        shown = app.perform("wait 100");
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_service_type_invalid)));
    }

    @Test
    public void aPickupWithoutItsAddressIsNamedFromTheMapBeforeTheOptionScreenOpens() throws Exception {
        DishInfoParcel pick = new DishInfoParcel("Pho Corner", null, RESTAURANT);
        List<String> shown = openOrder(pick, 0, 1);
        assertTrue(shown.toString(), shown.contains("Pho Corner") && shown.contains("Motorbike"));
        shown = choose("tv_drop_address", "Vo Van Tan warehouse");
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_order_input_receiver)));
        app.perform("tap btn_get_price");
        shown = app.perform("wait 1500");
        assertTrue(shown.toString(), shown.contains("15,000đ"));
    }

    @Test
    public void anotherServiceTypeChosenOnTheOptionScreenDropsTheOldPrice() throws Exception {
        openOrder();
        choose("tv_drop_address", "Vo Van Tan warehouse");
        app.perform("tap btn_get_price");
        assertTrue(app.perform("wait 1500").contains("15,000đ"));
        app.perform("tap tv_bike_type");
        app.perform("tap Bike Plus");
        List<String> shown = app.perform("tap btn_confirm_service");
        assertTrue(shown.toString(), shown.contains("Bike Plus"));
        assertFalse(shown.toString(), shown.contains("15,000đ"));
        shown = app.perform("tap btn_submit_order");
        assertTrue(shown.toString(), shown.contains(text(R.string.ex_order_get_price_first)));
    }

    @Test
    public void aPickupChosenInThePickerReplacesTheRestaurant() throws Exception {
        openOrder();
        app.perform("tap tv_pick_address");
        app.perform("type edt_search nguyen hue");
        List<String> shown = app.perform("tap Nguyen Hue office");
        assertTrue(app.current() instanceof ExOrderActivity);
        assertTrue(shown.toString(), shown.contains("Nguyen Hue office"));
        assertFalse(shown.toString(), shown.contains("Pho Corner"));
        assertFalse(shown.toString(), shown.contains(text(R.string.ex_order_input_receiver)));
    }

    @Test
    public void aPickupChosenAgainAfterTheOptionScreenOpenedIsTheBookedSender() throws Exception {
        openOrder();
        choose("tv_drop_address", "Vo Van Tan warehouse");
        app.perform("tap tv_pick_address");
        app.perform("type edt_search nguyen hue");
        app.perform("tap Nguyen Hue office");
        app.perform("tap btn_input_receiver");
        app.perform("type et_receiver Lan Nguyen");
        app.perform("type et_phone_receiver 0907650001");
        app.perform("tap btn_confirm");
        app.perform("tap btn_get_price");
        app.perform("wait 1500");
        app.perform("tap btn_submit_order");
        app.perform("wait 1500");
        assertFalse(app.current() instanceof ExOrderActivity);
        String booked = null;
        for (Order order : AppGraph.getInstance().getComponent().repositoryProvider.get()
                .getOrderHistory(new OrderHistoryRequest(null, null, null, null, 0)).blockingFirst()) {
            String json = new Gson().toJson(order);
            if (json.contains("0907650001")) booked = json;
        }
        assertTrue(String.valueOf(booked), booked != null && booked.contains("45 Nguyen Hue") && !booked.contains("12 Le Loi"));
    }
}
