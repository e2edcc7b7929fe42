package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity;
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity;
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity;
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingActivity;
import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderActivity;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import unnamed.ProcessingListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The order tab's jobs, walked from the launcher against the stub servers' orders (stubs/server/order-data.json). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** Signs in at Pho Corner and opens the order tab, whose new-order list loads its first order's detail. */
    private List<String> openOrderTab() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Order");
        return app.perform("wait 1500");
    }

    @Test
    public void orderTabListsTheRestaurantsProcessingOrders() throws Exception {
        List<String> texts = openOrderTab();
        assertTrue(app.current() instanceof NewHomeActivity);
        assertTrue(texts.containsAll(List.of("Nguyen Van An", "Pho bo tai", "01", "Accept")));
        // The card's pickup is shown at its time of day, not its date.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(".*\\(\\d\\d:\\d\\d\\)")));
        assertFalse(texts.contains(app.current().getString(R.string.fd_empty_processing_order_message)));
    }

    @Test
    public void acceptingAnOrderConfirmsItOnTheServer() throws Exception {
        openOrderTab();
        List<String> texts = app.perform("tap btn_accept");
        // The confirmed order leaves the new-order list, which moves on to the next one.
        assertTrue(texts.containsAll(List.of("Tran Thi Binh", "Customer note:", "Less chili")));
        assertFalse(texts.contains("Nguyen Van An"));
        texts = app.perform("tap Order confirmed");
        assertTrue(texts.contains("Nguyen Van An"));
    }

    @Test
    public void rejectingAnOrderWithAReasonCancelsIt() throws Exception {
        openOrderTab();
        app.perform("tap btn_reject");
        assertTrue(app.current() instanceof RejectOrderActivity);
        app.perform("tap Shop is closed");
        app.perform("tap Yes");
        List<String> texts = app.perform("tap btn_send");
        assertTrue(texts.contains("toast: Order 03121-501001 was rejected"));
        assertTrue(app.current() instanceof NewHomeActivity);
        texts = app.perform("tap History");
        assertTrue(texts.containsAll(List.of("Nguyen Van An", "#03121-501001", "Cancelled")));
    }

    @Test
    public void historyListsTheRestaurantsPastOrders() throws Exception {
        openOrderTab();
        List<String> texts = app.perform("tap History");
        assertTrue(texts.containsAll(List.of("Pham Thu Dung", "#03121-501004", "Delivered")));
        // The newer order of the account's other restaurant stays out of this restaurant's history.
        assertFalse(texts.contains("Vu Thi Giang"));
    }

    @Test
    public void tappingAnOrderOpensItsDetail() throws Exception {
        openOrderTab();
        app.perform("tap History");
        List<String> texts = app.perform("tap Pham Thu Dung");
        assertTrue(app.current() instanceof NewOrderDetailActivity);
        assertTrue(texts.containsAll(List.of("Completed order", "Pham Thu Dung", "Bun cha", "3 x")));
    }

    @Test
    public void shopClosedReasonIsChosenOnlyWhenTheMerchantAgrees() throws Exception {
        openOrderTab();
        app.perform("tap btn_reject");
        app.perform("tap Shop is closed");
        app.perform("tap No");
        View send = app.current().findViewById(R.id.btn_send);
        assertFalse(send.isEnabled());
        app.perform("tap Shop is closed");
        app.perform("tap Yes");
        assertTrue(send.isEnabled());
    }

    /** Types a code in the order search and presses the keyboard's search key (the walker has no step for that key). */
    private List<String> searchOrder(String code) throws Exception {
        app.perform("tap tv_search_order");
        app.perform("type et_search " + code);
        ((EditText) app.current().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return app.perform("wait 500");
    }

    @Test
    public void scheduledTabListsTheRestaurantsScheduledOrders() throws Exception {
        openOrderTab();
        List<String> texts = app.perform("tap Scheduled");
        assertTrue(texts.containsAll(List.of("Do Van Hung", "#03121-501006", "110,000đ")));
        assertFalse(texts.contains("Nguyen Van An"));
    }

    @Test
    public void searchFindsAnOrderByItsCode() throws Exception {
        openOrderTab();
        List<String> texts = searchOrder("03121-501004");
        assertTrue(app.current() instanceof NewSearchOrderActivity);
        assertTrue(texts.containsAll(List.of("Pham Thu Dung", "#03121-501004")));
        assertFalse(texts.contains(app.current().getString(R.string.fd_empty_order_message, app.current().getString(R.string.fd_confirmed))));
        // Banh Mi Bar's order is not found at Pho Corner.
        app.perform("type et_search 03121-502001");
        ((EditText) app.current().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        texts = app.perform("wait 500");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_search_order_empty)) && !texts.contains("Vu Thi Giang"));
    }

    /** Signs in and opens the shop's preparation time settings from the account page. */
    private List<String> openPreparationTime() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Preparation time");
        return app.perform("wait 1000");
    }

    private static boolean anyContains(List<String> texts, String part) {
        return texts.stream().anyMatch(t -> t.contains(part));
    }

    @Test
    public void preparationTimeShowsTheShopsTimesAndOvertimeShare() throws Exception {
        List<String> texts = openPreparationTime();
        assertTrue(app.current() instanceof SettingActivity);
        assertTrue(anyContains(texts, "25 Minutes"));
        // One of the account's two timed deliveries took longer than set.
        assertTrue(anyContains(texts, "50%"));
    }

    @Test
    public void temporaryTimeIsTurnedOnOnTheServer() throws Exception {
        openPreparationTime();
        app.perform("tap container_toggle");
        app.perform("wait 500");
        // The list is loaded again from the server after the switch.
        CompoundButton toggle = app.current().findViewById(R.id.switch_active);
        assertTrue(toggle.isChecked());
    }

    @Test
    public void preparationReportListsTheOvertimeOrders() throws Exception {
        List<String> texts = openPreparationTime();
        String report = texts.stream().filter(t -> t.contains("50%")).findFirst().orElseThrow();
        texts = app.perform("tap " + report);
        // The order that took 22 minutes against the 15 set, by the end of its code.
        assertTrue(texts.containsAll(List.of("#1004", "15m", "22m", "07m")));
    }

    @Test
    public void savingThePreparationTimeGoesBackToItsListAndBackClosesTheSettings() throws Exception {
        openPreparationTime();
        app.perform("tap tv_edit");
        app.perform("tap btn_save");
        List<String> texts = app.perform("wait 1000");
        assertTrue(app.current() instanceof SettingActivity);
        assertTrue(texts.toString(), texts.contains("25 Minutes"));
        assertTrue(texts.toString(), texts.stream().filter(t -> t.contains("50%")).count() == 1);
        app.perform("back");
        assertFalse(app.current() instanceof SettingActivity);
    }

    @Test
    public void searchForAnUnknownCodeSaysNoOrderIsFound() throws Exception {
        openOrderTab();
        List<String> texts = searchOrder("03121-999999");
        assertTrue(texts.contains(app.current().getString(R.string.fd_search_order_empty)));
        assertFalse(texts.contains("Pham Thu Dung"));
    }

    @Test
    public void searchNeedsMoreThanFiveCharacters() throws Exception {
        openOrderTab();
        List<String> texts = searchOrder("03121");
        // A code this short is not sent: the screen says at once that no order is found.
        assertTrue(texts.contains(app.current().getString(R.string.fd_search_order_empty)));
    }

    /** The shown text view reading the given text, under the view given. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static ProcessingListFragment processingList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ProcessingListFragment && f.isVisible()) return (ProcessingListFragment) f;
            ProcessingListFragment found = processingList(f.getChildFragmentManager().getFragments());
            if (found != null) return found;
        }
        return null;
    }

    /** Swipes a dish row of the new order to the left, as a finger does (the walker has no step for a swipe). */
    private List<String> swipeDish(String dish) throws Exception {
        TextView row = textView(app.current().getWindow().getDecorView(), dish);
        View list = row;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findContainingViewHolder(row);
        processingList(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()).onItemSwiped(holder, ItemTouchHelper.LEFT);
        return app.perform("wait 300");
    }

    @Test
    // A tall screen, as in MenuJobsTest: on the default 470dp one the menu tab's header leaves its list room for the category row alone.
    @Config(qualifiers = "w360dp-h1280dp")
    public void markingADishUnavailableRejectsTheOrderAndTakesTheDishOffTheMenu() throws Exception {
        // Until it is swiped, the row shows its dish, not the label behind it.
        List<String> texts = openOrderTab();
        assertTrue(texts.toString(), texts.contains("Pho bo tai") && !texts.contains("Mark unavailable"));
        texts = swipeDish("Pho bo tai");
        assertTrue(texts.toString(), texts.contains("Mark unavailable"));
        app.perform("tap 2 Hours");
        texts = app.perform("tap btn_positive");
        assertTrue(texts.toString(), texts.contains("Reject and update"));
        texts = app.perform("tap Reject and update");
        assertFalse(texts.contains("Nguyen Van An"));
        // The next order's dish too (Bun cha, on the menu under its own category).
        swipeDish("Bun cha");
        app.perform("tap 2 Hours");
        app.perform("tap btn_positive");
        app.perform("tap Reject and update");
        // The dishes of the orders (Beef pho and Bun cha on the menu) are out of stock for the two hours chosen.
        texts = app.perform("tap Menu");
        assertTrue(texts.toString(), texts.contains("Bun cha") && texts.stream().filter(t -> t.contains("Out of stock until")).count() == 2);
    }

    @Test
    public void delayingThePickupAcceptsTheOrder() throws Exception {
        openOrderTab();
        List<String> texts = app.perform("tap tv_to_delay");
        assertTrue(texts.toString(), texts.containsAll(List.of("Delay pick-up", "20 Minutes", "toast: Pick-up time confirmed")));
        // The server's limit (max_confirm_pick_time, 30 minutes) takes a delay within it, not a longer one.
        texts = app.perform("tap 40 Minutes");
        assertTrue(texts.toString(), texts.contains("toast: The pick-up time cannot be later than 30 minutes while waiting for confirmation"));
        texts = app.perform("tap 20 Minutes");
        assertTrue(texts.toString(), texts.contains("toast: Pick-up time confirmed"));
        texts = app.perform("tap btn_positive");
        assertTrue(texts.contains("toast: The order is confirmed"));
        texts = app.perform("tap Order confirmed");
        assertTrue(texts.contains("Nguyen Van An"));
        app.perform("tap Nguyen Van An");
        // The card shows the delivery time's hour when it is today, its date once midnight has passed.
        long deliveryTime = orderDetail().getEstimatedTime() * 1000;
        boolean today = android.text.format.DateUtils.isToday(deliveryTime);
        assertTrue(texts.toString(), texts.contains("Delivery at " + (today ? unnamed.AppDateFormatter.INSTANCE.getDayTimeFormat() : unnamed.AppDateFormatter.INSTANCE.getIsoDateFormat()).get().format(deliveryTime)));
        // The server keeps the pick time: the order's own, 15 minutes on, delayed by the 20 chosen.
        long pickIn = orderDetail().getPickTime() - System.currentTimeMillis() / 1000;
        assertTrue(String.valueOf(pickIn), pickIn > 30 * 60 && pickIn <= 35 * 60);
    }

    @Test
    public void rejectingBecauseTheShopIsBusyNamesTheReasonInTheDetail() throws Exception {
        openOrderTab();
        app.perform("tap btn_reject");
        List<String> texts = app.perform("tap The shop is busy");
        // The first busy time (15 minutes) is measured against the server's pickup limit, 30 minutes.
        assertTrue(texts.toString(), texts.contains("toast: The delay must be less than 30 minutes"));
        app.perform("tap btn_positive");
        texts = app.perform("tap btn_send");
        assertTrue(texts.contains("toast: Order 03121-501001 was rejected"));
        app.perform("tap History");
        texts = app.perform("tap Nguyen Van An");
        assertTrue(texts.toString(), texts.containsAll(List.of("Cancelled order", "The shop is busy")));
    }

    @Test
    public void rejectingForDishesOutOfStockNamesTheDishesInTheDetail() throws Exception {
        openOrderTab();
        app.perform("tap btn_reject");
        app.perform("tap Some dishes are out of stock");
        app.perform("tap btn_send");
        app.perform("tap Pho bo tai");
        app.perform("tap 2 Hours");
        app.perform("tap btn_positive");
        app.perform("tap btn_next");
        List<String> texts = app.perform("tap Update now");
        assertFalse(texts.contains("Nguyen Van An"));
        app.perform("tap History");
        texts = app.perform("tap Nguyen Van An");
        assertTrue(texts.toString(), texts.containsAll(List.of("Cancelled order", "Out of stock: Pho bo tai")));
    }

    @Test
    public void searchShowsANewOrdersDishes() throws Exception {
        openOrderTab();
        List<String> texts = searchOrder("03121-501002");
        assertTrue(texts.toString(), texts.containsAll(List.of("Tran Thi Binh", "Bun cha", "1 x")));
    }

    @Test
    public void aFoundPastOrderOpensItsDetailWhenTapped() throws Exception {
        openOrderTab();
        searchOrder("03121-501004");
        List<String> texts = app.perform("tap Pham Thu Dung");
        assertTrue(app.current() instanceof NewOrderDetailActivity);
        assertTrue(texts.contains("Completed order"));
    }

    @Test
    public void orderConfirmationIsSwitchedToAutomaticOnTheServer() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap Order confirmation");
        assertTrue(texts.containsAll(List.of("Confirm each order by hand", "You confirm each new order yourself.")));
        app.perform("tap Confirm orders automatically");
        texts = app.perform("tap btn_save");
        assertTrue(texts.contains("Auto confirmed"));
        texts = app.perform("tap Order confirmation");
        assertTrue(((CompoundButton) app.current().findViewById(R.id.rb_auto_confirm)).isChecked());
    }

    @Test
    public void cancellingAConfirmedOrderWithAReason() throws Exception {
        openOrderTab();
        app.perform("tap btn_accept");
        app.perform("tap Order confirmed");
        app.perform("tap Nguyen Van An");
        List<String> texts = app.perform("tap Cancel order");
        assertTrue(texts.toString(), anyContains(texts, "The shop can't make the order"));
        // The dialog's title and its two buttons, Back and Cancel order; the shared row's other two stay hidden.
        assertTrue(texts.containsAll(List.of(app.current().getString(R.string.lay_title_cancel_order), "Back", "Cancel order")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.btn_confirm).getVisibility() != View.VISIBLE && dialog.findViewById(R.id.btn_reject).getVisibility() != View.VISIBLE);
        texts = app.perform("tap btn_cancel");
        assertTrue(texts.contains("toast: Order 03121-501001 was cancelled"));
        app.perform("tap History");
        texts = app.perform("tap Nguyen Van An");
        assertTrue(texts.toString(), texts.contains("Cancelled order") && anyContains(texts, "The customer asked to cancel"));
    }

    @Test
    public void tabBadgesShowTheShopsScheduledAndUnacknowledgedOrders() throws Exception {
        openOrderTab();
        com.google.android.material.tabs.TabLayout tabs = app.current().findViewById(R.id.tab_orders);
        // One scheduled order and one confirmed order the shop has not acknowledged (03121-501003).
        assertTrue(tabs.getTabAt(0).getCustomView().findViewById(R.id.view_dot).getVisibility() == View.VISIBLE);
        assertTrue(tabs.getTabAt(2).getCustomView().findViewById(R.id.view_dot).getVisibility() == View.VISIBLE);
    }

    @Test
    public void notifyingTheDriverFromTheConfirmedList() throws Exception {
        openOrderTab();
        app.perform("tap btn_accept");
        app.perform("tap Order confirmed");
        List<String> texts = app.perform("tap tv_notify_driver");
        assertTrue(texts.toString(), texts.contains("Notified driver"));
    }

    @Test
    public void notifyingTheDriverFromTheDetailMarksTheOrderDoneOnce() throws Exception {
        openOrderTab();
        app.perform("tap Order confirmed");
        app.perform("tap Le Van Cuong");
        List<String> texts = app.perform("tap btn_done");
        assertTrue(texts.toString(), texts.containsAll(List.of("Notified driver", "toast: The driver has been notified")));
        // Opened again, the done order is not marked done twice: with no driver assigned yet, it asks to wait.
        app.perform("back");
        app.perform("tap Le Van Cuong");
        texts = app.perform("tap btn_done");
        assertTrue(texts.toString(), texts.contains("toast: Waiting for a driver to be assigned"));
    }

    /** The last time the shown order detail's driver was notified, as the detail keeps it. */
    private long lastNotifyTime() {
        return orderDetail().getPingDetail().getLastNotifyTime();
    }

    /** The order the shown order detail holds. */
    private unnamed.OrderDetail orderDetail() {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof unnamed.OrderDetailFragment) return ((unnamed.OrderDetailFragment) f).getOrderDetail();
        }
        throw new AssertionError("no order detail shown");
    }

    @Test
    public void notifyingTheDriverOfADoneOrderKeepsTheTime() throws Exception {
        openOrderTab();
        app.perform("tap Order confirmed");
        app.perform("tap To pick up (1)");
        app.perform("tap Dang Thi Mai");
        List<String> texts = app.perform("tap btn_done");
        assertTrue(texts.toString(), texts.containsAll(List.of("Ngo Van Tai", "toast: The driver has been notified")));
        long notified = lastNotifyTime();
        assertTrue(Math.abs(notified - System.currentTimeMillis() / 1000) < 60);
        // The server keeps the time on the order: the detail opened again shows the same.
        app.perform("back");
        app.perform("tap Dang Thi Mai");
        assertTrue(lastNotifyTime() == notified);
    }

    @Test
    public void aRatedOrdersDetailOpensTheVoucherAndReplyScreens() throws Exception {
        openOrderTab();
        app.perform("tap History");
        List<String> texts = app.perform("tap Pham Thu Dung");
        assertTrue(texts.containsAll(List.of("The broth was rich and hot.", "Send voucher", "Reply")));
        app.perform("tap Send voucher");
        assertTrue(app.current() instanceof com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.VoucherActivity);
        app.perform("back");
        app.perform("tap Reply");
        assertTrue(app.current() instanceof com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingActivity);
    }

    @Test
    public void rejectingAsClosedSaysWhenTheShopOpensNext() throws Exception {
        openOrderTab();
        app.perform("tap btn_reject");
        List<String> texts = app.perform("tap Shop is closed");
        // The stub's hours of Pho Corner open at 08:00 and 17:00.
        assertTrue(texts.toString(), anyContains(texts, "closed until 08:00") || anyContains(texts, "closed until 17:00"));
    }

    /** The driver's report that a confirmed order's dish is out of stock, pushed as Firebase does; the shop answers it once. */
    private List<String> dishStatusPush() throws Exception {
        com.google.firebase.messaging.RemoteMessage push = new com.google.firebase.messaging.RemoteMessage.Builder("merchant@push.example")
                .addData("topic", "/dish_status/501").addData("target", "action=confirm_dish_status&code=03121-501003")
                .addData("extra_data", "{\"title\": \"Dishes out of stock\", \"message\": \"The driver can't get these dishes.\","
                        + " \"dishes\": [{\"dish_id\": 7001, \"dish_name\": \"Pho bo tai\"}]}").build();
        org.robolectric.Robolectric.buildService(com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService.class)
                .create().get().onMessageReceived(push);
        return app.perform("wait 500");
    }

    @Test
    public void aDishStatusPushIsConfirmedOnTheServerOnce() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = dishStatusPush();
        assertTrue(texts.toString(), texts.containsAll(List.of("Dishes out of stock", "Pho bo tai", "The driver can't get these dishes.", "Confirm all", "Reject all")));
        // Its two buttons show inside the dialog, without the shared row's empty ones.
        View actions = ShadowDialog.getLatestDialog().findViewById(R.id.container_actions);
        assertTrue(actions.findViewById(R.id.btn_reject).getGlobalVisibleRect(new android.graphics.Rect()));
        assertFalse(actions.findViewById(R.id.btn_back).isShown() || actions.findViewById(R.id.btn_cancel).isShown());
        assertTrue(app.perform("tap Confirm all").contains("toast: Items confirmed"));
        dishStatusPush();
        assertTrue(app.perform("tap Reject all").contains("toast: The order has already been confirmed"));
    }
}
