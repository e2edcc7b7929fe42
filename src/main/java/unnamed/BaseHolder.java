/*
 * Abstract base that keeps the HolderDelegate given at construction in a public field for
 * subclasses.
 */
package unnamed;

public abstract class BaseHolder {
    public HolderDelegate delegate;

    public BaseHolder(HolderDelegate holderDelegate) {
        this.delegate = holderDelegate;
    }
}
