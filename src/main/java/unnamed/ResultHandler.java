/*
 * Receives either an installation entry or an error; each callback returns a boolean.
 */
package unnamed;

public interface ResultHandler {
    boolean onError(Exception exception);

    boolean onResult(InstallationEntry entry);
}
