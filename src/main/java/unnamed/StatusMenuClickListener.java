package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Applies the status picked in the upcoming tab's filter menu and reads the list again.
 */
public class StatusMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MerchantOrderComingFragment fragment;

    public StatusMenuClickListener(MerchantOrderComingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.setChecked(true);
        fragment.filterStatusId = item.getItemId();
        fragment.applyStatusFilter();
        return true;
    }
}
