package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An amount of an express order with the text the server formats for it.
 */
public class MoneyInfo {
    @SerializedName("value")
    private double value;

    @SerializedName("text")
    private String text;

    @SerializedName("state")
    private int state;

    public double getValue() {
        return value;
    }

    public double getAmount() {
        return value;
    }

    public String getText() {
        return text;
    }

    public int getState() {
        return state;
    }
}
