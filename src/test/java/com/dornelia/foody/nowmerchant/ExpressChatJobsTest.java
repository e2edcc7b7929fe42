package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dornelia.foody.express.service.ExpressMqttService;
import com.dornelia.foody.express.ui.chat.ExChatActivity;

import merchantstub.StubMqttBroker;
import unnamed.OrderEvent;

/**
 * The jobs of the express chat with a booking's driver, walked against the stub server. Nothing
 * built opens the chat yet (the order processing screen does), so a test opens it as that screen
 * would, with the extras the chat reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressChatJobsTest {

    private final AppWalk app = new AppWalk();
    private StubMqttBroker broker;

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() throws Exception {
        if (broker != null) broker.stop();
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

    /** The address the hosts file of the run gives the stub server and its broker. */
    private static String stubAddress() throws Exception {
        return Files.readAllLines(Paths.get("stubs/server/hosts")).stream()
                .filter(l -> !l.startsWith("#") && !l.isBlank()).map(l -> l.trim().split("\\s+")[0]).findFirst().get();
    }

    /**
     * Starts the stand-in broker where the service's server URI leads, and the express MQTT service
     * as the screen that binds it would, with the merchant's topic; the events it hands the app are
     * collected.
     */
    private ExpressMqttService startMqttService(String topic, List<OrderEvent> events) throws Exception {
        broker = new StubMqttBroker("https://api.example/api/user/get_profile");
        broker.start(stubAddress(), 1884, Paths.get("target/stub-tls/keystore.p12"), "changeit".toCharArray());
        Application context = app.current().getApplication();
        // The Paho client binds the library's own MQTT service, which runs in the app's process.
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, MqttService.class), paho.onBind(new Intent()));
        ExpressMqttService service = Robolectric.buildService(ExpressMqttService.class).create().get();
        service.topic = topic;
        service.username = "owner";
        service.orderSubject.subscribe(events::add);
        service.inForeground = true;
        service.connectIfNeeded();
        return service;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) app.perform("wait 200");
    }

    @Test
    public void theMqttServiceSubscribesAndHandsAPushedChatMessageToTheApp() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<OrderEvent> events = new ArrayList<>();
        ExpressMqttService service = startMqttService("express/merchant/owner", events);
        waitFor(() -> broker.subscribers("express/merchant/owner") == 1);
        assertTrue(service.subscribed);
        broker.publish("express/merchant/owner", "{\"code\": 7, \"order_code\": \"EX-1001\", \"status\": 4, \"payload\": \"{}\"}");
        waitFor(() -> !events.isEmpty());
        assertEquals(1, events.size());
        assertEquals("EX-1001", events.get(0).getOrderCode());
    }

    @Test
    public void theMqttServiceReconnectsAndSubscribesAgainAfterALostConnection() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<OrderEvent> events = new ArrayList<>();
        startMqttService("express/merchant/owner", events);
        waitFor(() -> broker.subscribers("express/merchant/owner") == 1);
        broker.dropClients();
        waitFor(() -> broker.connects == 2 && broker.subscribers("express/merchant/owner") == 1);
        assertEquals(1, broker.subscribers("express/merchant/owner"));
        // A reconnect is told to the app as an event of code Integer.MIN_VALUE.
        waitFor(() -> !events.isEmpty());
        assertEquals(Integer.MIN_VALUE, events.get(0).getCode());
    }
}
