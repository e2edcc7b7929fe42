/*
 * Checked exception that carries a detail message and, optionally, the cause that triggered it.
 */
package unnamed;

public class ChainedException extends Exception {

    public ChainedException(String detailMessage) {
        super(detailMessage);
    }

    public ChainedException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
