package unnamed;

public class BluetoothWrapper extends Wrapper {
    public BluetoothWrapper(DriverSink sink, BluetoothPrinterDriver driver) {
        super(sink, driver, new BluetoothPrinter(driver.connector));
    }
}
