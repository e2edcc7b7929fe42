package unnamed;

public class SimpleItem {
    @oi2("id")
    private int itemId;
    @oi2("name")
    private String itemName;

    /**
     * There are no setters. itemId stays 0 and itemName null unless assigned.
     */
    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
