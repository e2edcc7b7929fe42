package unnamed;

/**
 * Ties a driver to the task that set it up; start() connects the driver.
 */
public class DriverContext {
    public PrinterDriver driver;

    public void start() {
        if (driver != null) {
            driver.connect();
        }
    }
}
