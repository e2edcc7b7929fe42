package unnamed;

public interface StringSupplier {
    /**
     * Returns a LocationTask that yields a String.
     */
    public LocationTask<String> getStrings();
}
