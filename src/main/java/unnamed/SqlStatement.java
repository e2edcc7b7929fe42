package unnamed;

/**
 * Prepared-statement contract. Callers bind parameters by index, then run one of the execute or
 * query methods, and call close when finished with the statement.
 */
public interface SqlStatement {
    /**
     * Execute statement
     */
    void execute();

    /**
     * Execute insert
     *
     * @return the long
     */
    long executeInsert();

    /**
     * Simple query for long
     *
     * @return the long
     */
    long simpleQueryForLong();

    /**
     * Simple query for value
     *
     * @return the value
     */
    Object simpleQueryForValue();

    /**
     * Sets a new string, bound at index 'index'.
     *
     * @param index the index to bind the string to.
     * @param value the string to bind.
     */
    void bindString(int index, String value);

    /**
     * Sets a double value at an index.
     *
     * @param index the index to bind the value to.
     * @param value the value to bind.
     */
    void bindDouble(int index, double value);

    /**
     * Sets a long value at an index.
     *
     * @param index the index to bind the value to.
     * @param value the value to bind.
     */
    void bindLong(int index, long value);

    /**
     * Clear bindings
     */
    void clearBindings();

    /**
     * Close statement
     */
    void close();
}
