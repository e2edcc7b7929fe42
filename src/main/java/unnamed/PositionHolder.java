/*
 * Gson body carrying a single position under the key "position"; the constructor is the only way
 * shown to set it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PositionHolder {

    @SerializedName("position")
    private LatLng2 position;

    public PositionHolder(LatLng2 position) {
        this.position = position;
    }
}
