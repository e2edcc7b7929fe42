package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dornelia.foody.express.ui.chat.ExChatActivity;

/**
 * The jobs of the express chat with a booking's driver, walked against the stub server. Nothing
 * built opens the chat yet (the order processing screen does), so a test opens it as that screen
 * would, with the extras the chat reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressChatJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** Opens the chat of a booking, as ExChatActivity.startChat does. */
    private List<String> openChat(String orderCode, int orderStatus) throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, ExChatActivity.class).putExtra("ORDER_ID", orderCode)
                .putExtra("ORDER_STATUS", orderStatus).putExtra("BOOKING_TYPE", 1));
        return app.perform("wait 500");
    }

    @Test
    public void openingTheChatOfABookingShowsItsMessages() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openChat("EX-1001", 4);
        assertTrue(app.current() instanceof ExChatActivity);
        assertTrue(texts.contains("Hello, I am on my way to the shop."));
        assertTrue(texts.contains("I will be there in 5 minutes."));
    }

    @Test
    public void aSentMessageShowsAndIsKeptByTheServer() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openChat("EX-1001", 4);
        app.perform("type et_message The parcel is at the counter");
        app.perform("tap imv_send");
        List<String> texts = app.perform("wait 300");
        assertTrue(texts.contains("The parcel is at the counter"));
        assertFalse(texts.contains(app.current().getString(R.string.ex_chat_sending)));
        // Opened again, the chat reads the message back from the server.
        app.perform("tap btnBack");
        assertFalse(app.current() instanceof ExChatActivity);
        texts = openChat("EX-1001", 4);
        assertTrue(texts.contains("The parcel is at the counter"));
    }

    @Test
    public void aBookingWithoutMessagesShowsTheEmptyChat() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openChat("EX-1003", 1);
        assertTrue(texts.contains(app.current().getString(R.string.ex_chat_empty)));
    }

    @Test
    public void aMessageTheServerRefusesIsShownAsNotSent() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        // A booking the server does not know: its chat neither loads nor takes messages.
        List<String> texts = openChat("EX-9999", 4);
        assertTrue(texts.contains(app.current().getString(R.string.ex_chat_load_error)));
        app.perform("type et_message Are you there?");
        texts = app.perform("tap imv_send");
        assertTrue(texts.contains("Are you there?"));
        assertTrue(texts.contains(app.current().getString(R.string.ex_chat_send_failed)));
    }

    @Test
    public void aChatWithoutABookingCodeClosesAtOnce() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Activity from = app.current();
        from.startActivity(new Intent(from, ExChatActivity.class).putExtra("ORDER_STATUS", 4));
        app.perform("wait 300");
        assertFalse(app.current() instanceof ExChatActivity);
        assertEquals(from, app.current());
    }
}
