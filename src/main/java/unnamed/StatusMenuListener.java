package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Applies the status picked in the history filter menu and reloads the list.
 */
public class StatusMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderHistoryFragment fragment;

    public StatusMenuListener(OrderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.setChecked(true);
        fragment.selectedStatusId = item.getItemId();
        fragment.updateStatusText();
        return true;
    }
}
