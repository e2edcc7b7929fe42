package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;

/**
 * Asks the paging listener for the next page once the last visible row comes within
 * thresholdToTrigger rows of the end, unless a page is loading or the last one was reached.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    private final PagingRecyclerView recyclerView;

    public PagingScrollListener(PagingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        Navigable listener = recyclerView.pagingListener;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (listener == null || dy <= 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        if (listener.canNavigateBack() || listener.isNavigationEnabled()) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible + recyclerView.thresholdToTrigger >= layoutManager.getItemCount()) {
            listener.navigateBack();
        }
    }
}
