/*
 * AbstractProxy subclass that only passes its target to the superclass constructor.
 */
package unnamed;

public final class ProxyWrapper extends AbstractProxy {
    public ProxyWrapper(final ProxyTarget target) {
        super(target);
    }
}
