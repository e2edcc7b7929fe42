/*
 * A dialog button listener whose onClick ignores the click; the single INSTANCE can be shared.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
