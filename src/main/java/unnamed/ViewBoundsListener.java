/*
 * Callback receiving a view with its left, top, right and bottom bounds.
 */
package unnamed;

import android.view.View;

public interface ViewBoundsListener
{
    void onViewBoundsChanged(View view, int left, int top, int right, int bottom);
}
