package unnamed;

import android.content.res.TypedArray;

/**
 * Helper for reading attribute types from a {@link TypedArray}.
 */
public class TypedArrayHelper {

    /**
     * Returns the TypedValue type of the attribute at index. TypedArray.getType needs API 21.
     */
    public static int getType(TypedArray a, int index) {
        return a.getType(index);
    }
}
