package unnamed;

import android.view.MenuItem;

/**
 * Declares callbacks for when a MenuOwner's menu item is prepared and when it is selected.
 */
public interface MenuItemListener
{
    void onMenuItemPrepared(MenuOwner owner, MenuItem item);

    void onMenuItemSelected(MenuOwner owner, MenuItem item);
}
