/*
 * Gson model of an item with an id and a name, filled from the JSON keys id and name.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
public class SimpleItem {
    @SerializedName("id")
    private int itemId;
    @SerializedName("name")
    private String itemName;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
