package unnamed;

/**
 * The printer set on ConnectionManager: its driver, the sink it shares with the driver and, for
 * Bluetooth, the printer that writes to the driver's connector.
 */
public class Wrapper extends WrapperHolder {
    public final DriverSink sink;
    public final PrinterDriver driver;

    public Wrapper(DriverSink sink, PrinterDriver driver, BluetoothPrinter delegate) {
        super(delegate);
        this.sink = sink;
        this.driver = driver;
    }
}
