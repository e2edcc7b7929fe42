/*
 * Rx mapping step that, given whether printing is enabled, either prints the stored stats through
 * the connector or yields an Observable of 2.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
public final class ConditionalMapper implements Function {
    public final PrinterConnector handler;
    public final MerchantOrderStats requestData;

    public ConditionalMapper(PrinterConnector serverRepo, MerchantOrderStats event) {
        this.handler = serverRepo;
        this.requestData = event;
    }

    @Override
    public final Object apply(Object obj) {
        PrinterConnector handler = this.handler;
        MerchantOrderStats requestData = this.requestData;
        Boolean isPrinterEnabled = (Boolean) obj;

        // Both the incoming flag and a live Bluetooth connection on the PrintManager singleton are
        // required; if either is false, print is never called.
        return isPrinterEnabled && PrintManager.getInstance().isBluetoothConnected()
                ? handler.print(requestData)
                : Observable.just(Integer.valueOf(2));
    }
}
