package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService;
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity;
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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

    private static void webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
