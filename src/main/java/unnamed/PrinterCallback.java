package unnamed;

import android.os.IInterface;

/**
 * Result callback of the built-in printer service; every call here passes none.
 */
public interface PrinterCallback extends IInterface {
}
