package unnamed;

/**
 * Asks the upcoming tab for its next page when the list is scrolled to its end, unless a page is
 * on its way or the last one has come.
 */
public class LoadMoreHandler implements MerchantOrderAdapter.OnLoadMoreListener {
    public final MerchantOrderComingFragment fragment;

    public LoadMoreHandler(MerchantOrderComingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.loadingMore || !fragment.hasMore || fragment.presenter == null) {
            return;
        }
        fragment.loadingMore = true;
        fragment.requestOrders();
    }
}
