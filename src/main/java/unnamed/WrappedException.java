/*
 * Checked exception that wraps a cause; its message is the cause's toString.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
