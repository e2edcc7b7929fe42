/*
 * Declares storage operations on keyed records. They check registration or expiry, read, insert,
 * remove or replace a record, and update a record's timestamp or flag.
 */
package unnamed;

public interface DatabaseGateway
{
    boolean isRegistered(String id);

    RecordEntry getRecord(String key);

    void insertRecord(String key, int value1, String name, int category, long timestamp1, long timestamp2, boolean valid, int number, String text, String flag);

    void updateTimestamp(String id, String row, long state);

    boolean removeRecord(String value);

    void replaceRecord(String name, String value2, String text, String category, String value5, int number, String file);

    void setFlag(String key, String row, String value3, boolean flag);

    boolean isExpired(String value);

}
