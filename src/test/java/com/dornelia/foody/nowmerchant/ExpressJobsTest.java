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
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import merchantstub.StubPrinter;
import unnamed.WifiPrintingManager;

/**
 * The jobs of the express and printing part, walked from the launcher against the stub server and
 * its stand-in LAN receipt printer (StubPrinter, at the stub's address) as a person would.
 */
// The printer connection stays up from one test to the next in the run, as on a device: the tests
// that leave it connected run last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    private List<String> openPrinterSettings() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Me");
        List<String> texts = app.perform("tap Printer");
        // A printer connected earlier in the run is shown connected, its switch locked on.
        if (!texts.contains(app.current().getString(R.string.fd_disconnect_printer))) app.perform("tap sw_wifi");
        return texts;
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

    /** Uses the orders of the order part's stub routes (OrderRoutes, order-data.json). */
    @Test
    public void theReceiptOfAnOrderIsPrintedOnTheConnectedPrinter() throws Exception {
        if (!openPrinterSettings().contains(app.current().getString(R.string.fd_disconnect_printer))) {
            connectPrinter(stubAddress(), "9100");
            app.perform("tap " + app.current().getString(R.string.fd_ok));
        }
        app.perform("back");
        app.perform("tap Order");
        app.perform("tap History");
        app.perform("tap Pham Thu Dung");
        app.perform("wait 1500");
        int before = StubPrinter.printed().length;
        app.perform("tap layout_right_action");
        List<String> texts = new ArrayList<>(app.perform("tap " + app.current().getString(R.string.fd_print_user_receipt)));
        texts.addAll(app.perform("wait 3000"));
        assertFalse(texts.contains(app.current().getString(R.string.fd_printer_print_failed_order)));
        assertTrue(StubPrinter.printed().length > before);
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
    public void aPrinterIsNotReachedWithWifiOffAndThePersonIsToldSo() throws Exception {
        openPrinterSettings();
        ((WifiManager) app.current().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        List<String> texts = connectPrinter(stubAddress(), "9100");
        assertTrue(texts.contains(app.current().getString(R.string.fd_wifi_disable)));
    }
}
