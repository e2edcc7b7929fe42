/*
 * Turns a click into a removal callback for the clicked holder. It reads the holder's weakly held
 * callback and, only when that reference is set and not yet cleared, passes the holder's current
 * position to onItemRemoved.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ItemClickListener12 implements View.OnClickListener {
    public final ItemViewHolder5 holder;

    public ItemClickListener12(ItemViewHolder5 itemViewHolder5) {
        this.holder = itemViewHolder5;
    }

    @Override
    public final void onClick(View view) {
        ItemViewHolder5 itemViewHolder5 = this.holder;
        WeakReference<ItemAdapter.ItemClickCallback> weakReference = itemViewHolder5.callbackReference;
        if (weakReference != null && weakReference.get() != null) {
            itemViewHolder5.callbackReference.get().onItemRemoved(itemViewHolder5.getItemPosition());
        }
    }
}
