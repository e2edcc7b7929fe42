/*
 * Holds one Bundle of extras in a final field set at construction.
 */
package unnamed;

import android.os.Bundle;

public class BundleHolder {

    public final Bundle extras;

    public BundleHolder(Bundle extras) {
        this.extras = extras;
    }
}
