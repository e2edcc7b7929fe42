package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.location.SyncAndRemindService;
import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService;
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity;
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity;
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingActivity;
import com.dornelia.foody.nowmerchant.utils.PageType;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DataCache;
import unnamed.HomeFragment;
import unnamed.OrderListFragment;
import unnamed.RatingFragment;

/**
 * The ratings, notifications, push and support centre jobs, walked from the home tabs against the stub
 * (rating-data.json, SupportRoutes). Picking a category and submitting a ticket happen inside the help centre's
 * web portal, which the test host does not run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatingJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    @Test
    public void theRatingsTabShowsTheRestaurantsRatings() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap Ratings");
        assertTrue(texts.containsAll(List.of("3.7", "3 Reviews", "Thu Ha", "The broth was rich and hot.", "Quang Vu")));
        assertTrue(!texts.contains("Bao Tran"));
        // Each review shows its own stars: Thu Ha gave five, Quang Vu two.
        assertTrue(texts.containsAll(List.of("5.0", "2.0")));
    }

    @Test
    public void theTurnedHomeScreenShowsTheOrdersWithoutTheRatingsOverThem() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        // Turning the phone makes Android build home again from its saved state; it opens on the orders.
        ActivityController<NewHomeActivity> home = Robolectric.buildActivity(NewHomeActivity.class, app.current().getIntent()).setup();
        com.google.android.material.tabs.TabLayout tools = home.get().findViewById(R.id.tools_tab);
        for (int i = 0; i < tools.getTabCount(); i++) if (tools.getTabAt(i).getTag() == PageType.RATING) tools.getTabAt(i).select();
        ShadowLooper.idleMainLooper();
        home.recreate();
        ShadowLooper.idleMainLooper();
        for (Fragment tab : home.get().getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof HomeFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                assertFalse(page.getClass().getSimpleName(), page instanceof RatingFragment && page.isVisible());
                if (page instanceof OrderListFragment) assertTrue(page.isVisible());
            }
        }
        home.pause().stop().destroy();
    }

    @Test
    public void aReplyIsSentAndTheReplyScreenClosesOnTheServersAnswer() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Ratings");
        app.perform("tap Reply");
        assertTrue(app.current() instanceof ReplyRatingActivity);
        app.perform("type et_reply Thank you, come back soon!");
        List<String> after = app.perform("tap tv_save");
        assertTrue(app.current() instanceof NewHomeActivity);
        assertTrue(after.stream().noneMatch(t -> t.startsWith("toast:")));
        // The list shows the reply under the review, and only the review still unanswered offers a reply.
        assertTrue(after.contains("Thank you, come back soon!"));
        assertEquals(1, after.stream().filter("Reply"::equals).count());
    }

    @Test
    public void anOwnerWithTheVoucherRightIsOfferedToSendAVoucher() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap Ratings");
        assertEquals(2, texts.stream().filter("Send voucher"::equals).count());
    }

    @Test
    public void aVoucherTemplateEditedIsPreviewedAndSentToTheRatingsCustomer() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Ratings");
        List<String> texts = app.perform("tap Send voucher");
        assertTrue(app.current() instanceof com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.VoucherActivity);
        // The templates and the rated order load without an error.
        assertFalse(texts.toString(), texts.contains(app.current().getString(R.string.voucher_error_common_content)));
        assertTrue(texts.contains(app.current().getString(R.string.promotion_send_voucher_tips)));
        assertTrue(texts.contains("20,000đ off"));
        // Remove asks before deleting; Preview opens the editor, and back from it with nothing changed asks nothing.
        assertTrue(app.perform("tap Remove").contains(app.current().getString(R.string.delete_voucher_template_title)));
        app.perform("tap " + app.current().getString(R.string.delete_voucher_template_negative_text));
        assertTrue(app.perform("tap Preview").contains(app.current().getString(R.string.voucher_edit)));
        texts = app.perform("back");
        assertFalse(texts.toString(), texts.contains(app.current().getString(R.string.voucher_discard_change)));
        // A tap on the card opens the editor: the template's amount is edited and saved, and the list shows it as the server keeps it.
        app.perform("tap layout_item");
        List<android.widget.EditText> fields = new ArrayList<>();
        editTexts(app.current().getWindow().getDecorView(), fields);
        for (android.widget.EditText field : fields) if ("20,000".contentEquals(field.getText())) field.setText("30000");
        assertTrue(app.perform("tap update_voucher").contains("30,000đ off"));
        // The preview names the rated order's customer; sending it opens the voucher the server sent.
        assertTrue(app.perform("tap btn_bottom").containsAll(List.of("Thu Ha", "240317", "30,000đ off")));
        texts = app.perform("tap btn_bottom");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.voucher_sent_success)) && texts.containsAll(List.of("30,000đ off", "Thu Ha", "240317", "230,000")));
        assertTrue(texts.toString(), texts.get(0).startsWith("Sent "));
        // The ratings, loaded again from the start, offer the voucher sent instead of sending one.
        app.launch();
        assertTrue(app.perform("tap Ratings").contains(app.current().getString(R.string.fd_view_voucher)));
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Ratings");
        app.perform("tap Reply");
        app.perform("type et_reply ");
        app.perform("tap tv_save");
        assertTrue(app.current() instanceof ReplyRatingActivity);
        app.perform("back");
        List<String> texts = app.perform("tap Ratings");
        assertEquals(2, texts.stream().filter("Reply"::equals).count());
    }

    @Test
    public void aPushMessageWhileTheAppIsOpenShowsItsMessage() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Order");
        RemoteMessage push = new RemoteMessage.Builder("merchant@push.example")
                .addData("topic", "/rain_mode/501")
                .addData("target", "action=now_notify")
                .addData("title", "Rain mode")
                .addData("body", "Heavy rain: drivers may take longer today.")
                .build();
        Robolectric.buildService(FCMMessagingService.class).create().get().onMessageReceived(push);
        List<String> texts = app.perform("wait 100");
        assertTrue(texts.containsAll(List.of("Rain mode", "Heavy rain: drivers may take longer today.")));
    }

    @Test
    public void theNotificationsListShowsTheServersNotifications() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> kinds = app.perform("tap Notifications");
        assertTrue(kinds.containsAll(List.of("Announcements", "1")));
        List<String> texts = app.perform("tap Announcements");
        assertTrue(texts.containsAll(List.of("New rating", "Menu approved")));
    }

    @Test
    public void theSupportCentreOpensItsPortalSignedInWithTheServersToken() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Support center");
        // The portal opens in the home tab once the server's one-time token is back.
        app.perform("wait 300");
        List<WebView> views = new ArrayList<>();
        webViews(app.current().getWindow().getDecorView(), views);
        assertEquals(1, views.size());
        String url = shadowOf(views.get(0)).getLastLoadedUrl();
        assertTrue(url, url.matches("https://help\\.cs\\.[a-z.]*merchant\\.example/portal\\?source=103&entry=600001&csFillToken=[0-9a-f]{32}"));
    }

    @Test
    public void aNotificationOpensItsDetailAndIsDeletedFromThere() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Notifications");
        assertTrue(app.perform("tap Announcements").contains(app.current().getString(R.string.fd_edit)));
        List<String> texts = app.perform("tap New rating");
        assertTrue(texts.containsAll(List.of(app.current().getString(R.string.fd_message_detail), "New rating")));
        app.perform("tap layout_right_action");
        texts = app.perform("tap " + app.current().getString(R.string.fd_delete_msg));
        assertTrue(texts.containsAll(List.of("toast: " + app.current().getString(R.string.fd_deleted), "Menu approved")));
        assertFalse(texts.contains("New rating"));
        // The server no longer holds it: the list reloaded from it shows only the other one.
        app.perform("back");
        assertFalse(app.perform("tap Announcements").contains("New rating"));
    }

    @Test
    public void theRatedOrderOpensFromItsRating() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Ratings");
        app.perform("tap More");
        // The actions that do not fit the review's bar drop down in a popup window over the screen.
        tapText(shadowOf(app.current().getApplication()).getLatestPopupWindow().getContentView(), app.current().getString(R.string.fd_view_order));
        List<String> texts = app.perform("wait 300");
        // The order shows its rating above its dishes (its code sits below them, past the screen's height).
        assertTrue(app.current() instanceof NewOrderDetailActivity);
        assertTrue(texts.containsAll(List.of("Thu Ha", "5.0", "Beef pho", "4 x")));
    }

    @Test
    public void aNewPushTokenIsKeptAndRegisteredWithTheServer() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Robolectric.buildService(FCMMessagingService.class).create().get().onNewToken("fcm-token-7");
        DataCache cache = new DataCache(FoodyApp.getInstance());
        String userId = String.valueOf(cache.getUserId());
        for (int i = 0; i < 50 && !app.server().pushTokens.containsKey(userId); i++) app.perform("wait 100");
        assertEquals("fcm-token-7", app.server().pushTokens.get(userId));
        assertEquals("fcm-token-7", cache.getFcmToken());
    }

    @Test
    public void withTheReminderOnTheOpenAppRemindsOfWaitingOrders() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        SyncAndRemindService.toggleRemindService(app.current(), true);
        Application context = app.current().getApplication();
        Intent start;
        do {
            start = shadowOf(context).getNextStartedService();
        } while (!SyncAndRemindService.class.getName().equals(start.getComponent().getClassName()));
        Robolectric.buildService(SyncAndRemindService.class, start).create().startCommand(0, 1);
        // The reminder comes after the server's interval, 5 minutes unless it says otherwise.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        List<String> texts = app.perform("wait 300");
        for (int i = 0; i < 20 && texts.stream().noneMatch(t -> t.contains("waiting")); i++) texts = app.perform("wait 200");
        // The server counts one confirmed order the shop has not acknowledged (03121-501003).
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_remind_dialog_content, "1", "5")));
    }

    private static void tapText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            ((View) view.getParent()).performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tapText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static void editTexts(View view, List<android.widget.EditText> found) {
        if (view instanceof android.widget.EditText && view.isShown()) found.add((android.widget.EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) editTexts(((ViewGroup) view).getChildAt(i), found);
    }

    private static void webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
