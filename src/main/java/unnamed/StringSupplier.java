/*
 * Supplies a String asynchronously, as a Play services Task returned by getStrings.
 */
package unnamed;

public interface StringSupplier {
    public com.google.android.gms.tasks.Task<String> getStrings();
}
