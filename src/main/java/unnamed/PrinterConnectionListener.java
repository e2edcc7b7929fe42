package unnamed;

/**
 * Connection and send events of a PrinterDriver.
 */
public interface PrinterConnectionListener {
    void onIdle();

    void onConnecting();

    void onConnected();

    void onConnectFailed();

    void onDisconnect();

    void onSendSuccess();

    void onSendFailed();
}
