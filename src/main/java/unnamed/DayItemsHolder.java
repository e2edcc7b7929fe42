/*
 * Gson model with two string lists, read from the JSON keys current and next_day; either stays
 * null when its key is absent.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DayItemsHolder {
    @SerializedName("next_day")
    private ArrayList<String> nextDayItems;

    @SerializedName("current")
    private ArrayList<String> currentItems;

    public ArrayList<String> getCurrentItems() {
        return currentItems;
    }

    public ArrayList<String> getNextDayItems() {
        return nextDayItems;
    }
}
