package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class WifiConditionalMapper implements Function {
    public final PrinterConnector handler;
    public final MerchantOrderStats requestData;

    public WifiConditionalMapper(PrinterConnector serverRepo, MerchantOrderStats event) {
        this.handler = serverRepo;
        this.requestData = event;
    }

    @Override
    public final Object apply(Object obj) {
        PrinterConnector handler = this.handler;
        MerchantOrderStats requestData = this.requestData;
        Boolean isConnected = (Boolean) obj;

        return isConnected && WifiPrintingManager.getInstance().isLoggedIn()
                ? handler.print(requestData)
                : Observable.just(Integer.valueOf(2));
    }
}
