/*
 * Picks a printer transport for a stats object and returns an Observable of Integer status codes,
 * checking USB first, then Bluetooth if enabled in preferences, then Wi-Fi. Each chosen branch
 * records a printer type on the shared PrintManager before printing. An already connected
 * transport prints at once; otherwise a connection attempt is made. The result is 0 when there is
 * nothing to print or no transport is enabled, and 3 when the address is missing or the radio is
 * off.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class PrinterConnectFunction implements Function {
    public final PrinterConnector connector;

    @Override
    public final Object apply(Object obj) {
        PrinterConnector printerConnector = this.connector;
        MerchantOrderStats merchantOrderStats = (MerchantOrderStats) obj;
        Integer valueOf = Integer.valueOf(0);
        Observable just;
        String wifiAddress;
        int wifiPort;
        if (merchantOrderStats == null) {
            just = Observable.just(valueOf);
        } else if (UsbPrinterManager.INSTANCE.isUsbConnectedToSdk()) {
            // The type is set before printing, so later PrintManager calls see 1 for USB, 2 for
            // Bluetooth and 4 for Wi-Fi.
            PrintManager.getInstance().printerType = 1;
            just = printerConnector.printStats(merchantOrderStats);
        } else if (printerConnector.settings.preferences.getBoolean("printer_bluetooth_enable", false)) {
            PrintManager.getInstance().printerType = 2;
            SharedPreferences sharedPreferences = printerConnector.settings.preferences;
            String printerAddress = "";
            String storedAddress = sharedPreferences.getString("printer_address", printerAddress);
            // The default is already "", so this only guards against a null stored value.
            if (storedAddress != null) {
                printerAddress = storedAddress;
            }
            boolean isBluetoothConnected = PrintManager.getInstance().isBluetoothConnected();
            if (isBluetoothConnected) {
                just = printerConnector.printStats(merchantOrderStats);
            } else if (TextUtils.isEmpty(printerAddress) || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                just = Observable.just(Integer.valueOf(3));
            } else {
                // Waits at most 6 seconds for the first status emission, passes that one item to
                // ConditionalMapper together with the stats, and turns any error, including the
                // timeout, into a value via ErrorReturn rather than failing the stream.
                just = PrintManager.getInstance().queryPrinterStatus(printerAddress).timeout(6, TimeUnit.SECONDS).take(1).concatMap(new ConditionalMapper(printerConnector, merchantOrderStats)).onErrorReturn(ErrorReturn.INSTANCE);
            }
        } else if (printerConnector.settings.isWifiEnabled()) {
            PrintManager.getInstance().printerType = 4;
            wifiAddress = printerConnector.settings.getWifiAddress();
            wifiPort = printerConnector.settings.getWifiPort();
            boolean isLoggedIn = WifiPrintingManager.getInstance().isLoggedIn();
            if (isLoggedIn) {
                just = printerConnector.printStats(merchantOrderStats);
            } else if (TextUtils.isEmpty(wifiAddress) || !OrderMapperKt.isWifiOn()) {
                just = Observable.just(Integer.valueOf(3));
            } else {
                // Follows the same pattern as the Bluetooth path, using the configured Wi-Fi
                // address and port with the Wi-Fi mapper and error handler.
                just = PrintManager.getInstance().printAfterDelay(wifiAddress, wifiPort).timeout(6, TimeUnit.SECONDS).take(1).concatMap(new WifiConditionalMapper(printerConnector, merchantOrderStats)).onErrorReturn(WifiErrorReturn.INSTANCE);
            }
        } else {
            just = Observable.just(valueOf);
        }
        return just;
    }

    public PrinterConnectFunction(PrinterConnector printerConnector) {
        this.connector = printerConnector;
    }
}
