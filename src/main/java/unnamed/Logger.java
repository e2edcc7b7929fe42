/*
 * Single-method sink that takes a text message to log.
 */
package unnamed;

public interface Logger {
    void log(String message);
}
