/*
 * Declares two boolean queries, one for the client side and one for the service side.
 */
package unnamed;

public interface EuidSwitch {
    boolean isClientEuidEnabled();

    boolean isServiceEuidEnabled();
}
