package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiManager;
import android.widget.CompoundButton;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dornelia.foody.express.ui.detail.returnparcel.ExReturnParcelActivity;
import com.dornelia.foody.express.ui.driver.ExDriverInfoActivity;
import com.dornelia.foody.express.service.ExUploadImageService;
import com.dornelia.foody.express.ui.incoming.shareship.ExShareShipActivity;

import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import merchantstub.StubPrinter;
import unnamed.DriverVehicleInfo;
import unnamed.IWoyouService;
import unnamed.PrinterCallback;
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

    /** No screen reaches the built-in printer's service here: its proxy is called as the printer code calls it. */
    @Test
    public void aCallbackGivenToTheBuiltInPrinterServiceReachesIt() throws Exception {
        android.os.Binder callback = new android.os.Binder();
        List<android.os.IBinder> received = new ArrayList<>();
        IWoyouService printer = new IWoyouService.Stub.Proxy2(new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
                data.enforceInterface("woyou.aidlservice.jiuiv5.IWoyouService");
                if (code == 11) data.createByteArray(); else if (code == 10) data.readInt();
                received.add(data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
        });
        PrinterCallback listener = () -> callback;
        printer.execute(listener);
        printer.query(listener);
        printer.sendBytes(new byte[] {27, 64}, listener);
        printer.sendInt(3, listener);
        assertEquals(java.util.Arrays.asList(callback, callback, callback, callback), received);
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
        // One OK closes the message.
        String ok = app.current().getString(R.string.fd_ok);
        assertTrue(app.perform("wait 10").stream().filter(ok::equals).count() == 1);
        assertTrue(WifiPrintingManager.getInstance().isLoggedIn());
        texts = app.perform("tap " + app.current().getString(R.string.fd_ok));
        assertTrue(texts.contains(app.current().getString(R.string.fd_disconnect_printer)));
    }

    /** The server's push that it confirmed an order of Pho Corner, delivered as Firebase does. */
    private void confirmedPush(String code) throws Exception {
        RemoteMessage push = new RemoteMessage.Builder("merchant@push.example")
                .addData("topic", "/restaurant/501").addData("target", "status=13&code=" + code).build();
        Robolectric.buildService(FCMMessagingService.class).create().get().onMessageReceived(push);
    }

    /** Whether the printer received anything while the app ran a step (or a push) and a few seconds after. */
    private boolean printsOn(Callable<?> step) throws Exception {
        int before = StubPrinter.printed().length;
        step.call();
        app.perform("wait 3000");
        return StubPrinter.printed().length > before;
    }

    /** Sets the printer settings' box or switch as a person does who sees its mark: taps it only when it differs. */
    private void setBox(String id, boolean on) throws Exception {
        int view = app.current().getResources().getIdentifier(id, "id", app.current().getPackageName());
        if (((CompoundButton) app.current().findViewById(view)).isChecked() != on) app.perform("tap " + id);
    }

    /**
     * Uses the orders of the order part's stub routes (OrderRoutes, order-data.json). Auto print prints an order
     * the server confirmed (its push) under "Orders confirmed automatically", one accepted by hand under "by hand".
     */
    @Test
    public void theReceiptOfAnOrderIsPrintedOnTheConnectedPrinter() throws Exception {
        if (!openPrinterSettings().contains(app.current().getString(R.string.fd_disconnect_printer))) {
            connectPrinter(stubAddress(), "9100");
            app.perform("tap " + app.current().getString(R.string.fd_ok));
        }
        // Auto print on, for orders confirmed automatically only.
        setBox("switch_auto_print", true);
        setBox("cb_auto_confirm", true);
        setBox("cb_manual_confirm", false);
        app.perform("back");
        app.perform("tap Order");
        app.perform("wait 1500");
        assertTrue(printsOn(() -> { confirmedPush("03121-501003"); return null; }));
        // The push's dialog opens the order, whatever button; Back returns to the list.
        app.perform("tap OK");
        app.perform("back");
        assertFalse(printsOn(() -> app.perform("tap btn_accept")));
        // Then only "by hand".
        app.perform("tap Me");
        app.perform("tap Printer");
        setBox("cb_manual_confirm", true);
        setBox("cb_auto_confirm", false);
        app.perform("back");
        app.perform("tap Order");
        app.perform("wait 1500");
        assertFalse(printsOn(() -> { confirmedPush("03121-501008"); return null; }));
        app.perform("tap OK");
        app.perform("back");
        assertTrue(printsOn(() -> app.perform("tap btn_accept")));
        app.perform("tap History");
        app.perform("tap Pham Thu Dung");
        app.perform("wait 1500");
        int before = StubPrinter.printed().length;
        app.perform("tap layout_right_action");
        List<String> texts = new ArrayList<>(app.perform("tap " + app.current().getString(R.string.fd_print_user_receipt)));
        texts.addAll(app.perform("wait 3000"));
        assertFalse(texts.contains(app.current().getString(R.string.fd_printer_print_failed_order)));
        assertTrue(StubPrinter.printed().length > before);
        // Once the printer was switched off and on, a receipt finds the connection gone; a later one prints.
        StubPrinter.restart();
        before = StubPrinter.printed().length;
        for (int i = 0; i < 3; i++) {
            app.perform("tap layout_right_action");
            app.perform("tap " + app.current().getString(R.string.fd_print_user_receipt));
            app.perform("wait 3000");
        }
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

    /** Opens the return parcel screen of an order, as the order's detail screen does. */
    private List<String> openReturnParcel(String orderCode) throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, ExReturnParcelActivity.class).putExtra("ORDER_ID", orderCode).putExtra("REFERRAL_ID", 501L));
        return app.perform("wait 500");
    }

    @Test
    public void theReturnParcelScreenShowsTheCodeTheServerIssuedForTheOrder() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openReturnParcel("EX-1002");
        assertTrue(app.current() instanceof ExReturnParcelActivity);
        assertTrue(texts.contains("RT-4821"));
        app.perform("tap btn_submit");
        assertFalse(app.current() instanceof ExReturnParcelActivity);
    }

    @Test
    public void anOrderThatIsNotBeingReturnedGetsNoReturnCode() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openReturnParcel("EX-1001");
        assertTrue(texts.contains(app.current().getString(R.string.ex_action_ok)));
        assertFalse(texts.stream().anyMatch(t -> t.startsWith("RT-")));
    }

    /** Opens the share screen of an order, as the incoming orders list does. */
    private List<String> openShareShip(String orderCode) throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, ExShareShipActivity.class).putExtra("ORDER_ID", orderCode).putExtra("REFERRAL_ID", 501L));
        return app.perform("wait 500");
    }

    @Test
    public void sharingADeliverySendsItToTheReceiversPhoneAndClosesTheScreen() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = openShareShip("EX-1003");
        assertTrue(app.current() instanceof ExShareShipActivity);
        assertTrue(texts.contains("0987654321"));
        texts = app.perform("tap btn_send");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.ex_msg_share_ship_sent)));
        assertFalse(app.current() instanceof ExShareShipActivity);
    }

    @Test
    public void aDeliveryCannotBeSharedMoreThanThreeTimes() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        for (int i = 0; i < 3; i++) {
            openShareShip("EX-1001");
            app.perform("tap btn_send");
        }
        List<String> texts = openShareShip("EX-1001");
        assertTrue(texts.contains(app.current().getString(R.string.ex_msg_limit_send_share_ship)));
    }

    @Test
    public void theDriverCardShowsTheShipperAndItsVehicleAndCloses() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Activity from = app.current();
        from.startActivity(new Intent(from, ExDriverInfoActivity.class).putExtra("title", "Your shipper")
                .putExtra("DRIVER", new DriverVehicleInfo("Tuan Vo", "59-X1 234.56", "", "Honda Wave, red")));
        List<String> texts = app.perform("wait 300");
        assertTrue(app.current() instanceof ExDriverInfoActivity);
        assertTrue(texts.containsAll(List.of("Your shipper", "Tuan Vo", "59-X1 234.56", "Honda Wave, red")));
        app.perform("tap btn_done");
        assertFalse(app.current() instanceof ExDriverInfoActivity);
    }

    /** Starts the upload service as Android does, with photos of a parcel kept in the app's files. */
    @Test
    public void parcelPhotosAreUploadedWithTheirLongerSideAt504() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        ArrayList<String> uris = new ArrayList<>();
        for (int[] size : new int[][] {{600, 800}, {1000, 750}, {300, 200}}) {
            java.io.File file = new java.io.File(app.current().getCacheDir(), size[0] + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            uris.add(android.net.Uri.fromFile(file).toString());
        }
        ExUploadImageService service = org.robolectric.Robolectric.buildService(ExUploadImageService.class).create().get();
        service.onStartCommand(new Intent().putExtra("ORDER_ID", "EX-1006").putStringArrayListExtra("LIST_URL_IMAGE", uris), 0, 1);
        List<String> sizes = new ArrayList<>();
        for (String image : service.uploadManager.useCase.params.images) {
            byte[] jpeg = android.util.Base64.decode(image, android.util.Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            sizes.add(bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        assertEquals(List.of("378x504", "504x378", "300x200"), sizes);
    }
}
