/*
 * Supplies a LayoutInfo through its single getter getLayout.
 */
package unnamed;

public interface LayoutProvider {
    public abstract LayoutInfo getLayout();
}
