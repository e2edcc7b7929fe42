package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls the listener once the list is scrolled down to within loadMoreThreshold rows of its last
 * booking (its last row when no threshold is set).
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final MerchantOrderAdapter adapter;
    public final MerchantOrderAdapter.OnLoadMoreListener listener;

    public LoadMoreScrollListener(MerchantOrderAdapter adapter, MerchantOrderAdapter.OnLoadMoreListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = adapter.layoutManager;
        if (layoutManager == null) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible != RecyclerView.NO_POSITION
                && lastVisible >= adapter.getItemCount() - 1 - adapter.loadMoreThreshold) {
            listener.onLoadMore();
        }
    }
}
