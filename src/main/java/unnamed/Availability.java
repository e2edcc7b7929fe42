/*
 * Single-method contract reporting whether something is currently available.
 */
package unnamed;

public interface Availability {

    boolean isAvailable();
}
