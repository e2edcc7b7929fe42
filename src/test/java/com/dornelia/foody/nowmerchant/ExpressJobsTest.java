package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.WifiPrintingManager;

/**
 * The jobs of the express and printing part, walked from the launcher against the stub server and
 * its stand-in LAN receipt printer (at the stub's address, port 9100) as a person would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** The address the hosts file of the run gives the stub server, where its printer listens too. */
    private static String stubAddress() throws Exception {
        return Files.readAllLines(Paths.get("stubs/server/hosts")).stream()
                .filter(l -> !l.startsWith("#") && !l.isBlank()).map(l -> l.trim().split("\\s+")[0]).findFirst().get();
    }

    private void openPrinterSettings() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Me");
        app.perform("tap Printer");
        app.perform("tap sw_wifi");
    }

    private List<String> connectPrinter(String ip, String port) throws Exception {
        app.perform("type et_wifi_ip " + ip);
        app.perform("type et_wifi_port " + port);
        List<String> texts = new ArrayList<>(app.perform("tap btn_print_connect"));
        texts.addAll(app.perform("wait 1500"));
        return texts;
    }

    @Test
    public void connectingTheWifiPrinterFromTheSettingsShowsItConnected() throws Exception {
        openPrinterSettings();
        List<String> texts = connectPrinter(stubAddress(), "9100");
        assertTrue(texts.contains(app.current().getString(R.string.fd_printer_connected)));
        assertTrue(WifiPrintingManager.getInstance().isLoggedIn());
        texts = app.perform("tap " + app.current().getString(R.string.fd_ok));
        assertTrue(texts.contains(app.current().getString(R.string.fd_disconnect_printer)));
    }

    @Test
    public void aPrinterThatDoesNotAnswerShowsTheFailure() throws Exception {
        openPrinterSettings();
        List<String> texts = connectPrinter(stubAddress(), "9101");
        assertTrue(texts.contains(app.current().getString(R.string.fd_wifi_connect_fail)));
        texts = app.perform("tap " + app.current().getString(R.string.fd_ok));
        assertTrue(texts.contains(app.current().getString(R.string.fd_connect_printer)));
    }

    @Test
    public void aMalformedPrinterAddressIsRefusedBeforeAnyConnection() throws Exception {
        openPrinterSettings();
        List<String> texts = connectPrinter("300.1.2", "9100");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_printer_ip_address_invalid)));
        assertFalse(texts.contains(app.current().getString(R.string.fd_printer_connected)));
    }

    @Test
    public void withWifiOffThePrinterIsNotReachedAndThePersonIsToldSo() throws Exception {
        openPrinterSettings();
        ((WifiManager) app.current().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        List<String> texts = connectPrinter(stubAddress(), "9100");
        assertTrue(texts.contains(app.current().getString(R.string.fd_wifi_disable)));
    }
}
