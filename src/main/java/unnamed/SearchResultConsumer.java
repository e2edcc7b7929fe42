package unnamed;

import com.dornelia.foody.nowmerchant.view.MerchantSearchView;

import io.reactivex.functions.Consumer;

public final class SearchResultConsumer implements Consumer<String> {

    public final MerchantSearchView searchView;

    public SearchResultConsumer(MerchantSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void accept(String query) {
        if (searchView.callback != null) {
            searchView.callback.onSearch(query);
        }
    }
}
